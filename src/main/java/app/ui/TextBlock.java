/*
 * Restart block for PlaylistUi.StatusMessage: invoke calls it again with the stored busy flag and
 * message.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes PlaylistUi.StatusMessage with its flag and message. */
public final class TextBlock implements Function2 {
    public final int changed;
    public final int variant;
    public final String message;
    public final boolean busy;

    public TextBlock(int changed, int variant, String message, boolean busy) {
        this.changed = changed;
        this.variant = variant;
        this.message = message;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags passed to invoke are ignored; the stored flags, with the lowest bit set, go
        // through updateChangedFlags.
        PlaylistUi.StatusMessage(busy, message, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
