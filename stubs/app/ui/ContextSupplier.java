/* Stand-in for media3's lambda supplying a system service from a context; kind 0 is the AudioManager. */
package app.ui;

import android.content.Context;

public final class ContextSupplier implements ValueSupplier {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return context.getSystemService(Context.AUDIO_SERVICE);
        }
        throw new IllegalStateException("no service of kind " + kind);
    }
}
