/*
 * A restart lambda for a composable: invoked with a Composer and an Integer, it calls Dimens.g
 * again with the tag, enabled flag, callback, adjusted flags and count it captured.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressAction implements Function2 {
    public final String tag;
    public final boolean enabled;
    public final Function1 callback;
    public final int flags;
    public final int count;

    public ProgressAction(String tag, boolean enabled, Function1 callback, int flags, int count) {
        this.tag = tag;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).getClass();
        // The lowest bit of the captured flags is set before updateChangedFlags adjusts them for
        // the new call.
        int u = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Dimens.g(tag, enabled, callback, composer, u, count);
        return Unit.INSTANCE;
    }
}
