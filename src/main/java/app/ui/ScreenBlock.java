/*
 * Stores a view model and the changed flags of one PlaylistsScreen call. invoke runs
 * PlaylistsScreen again with that view model on the composer it is given.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes PlaylistUi.PlaylistsScreen for its view model. */
public final class ScreenBlock implements Function2 {
    public final HomeViewModel vm;
    public final int changed;
    public final int kind;

    public ScreenBlock(HomeViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets the low bit of the stored flags with | 1 before updateChangedFlags, the same way
        // RestartBlock does.
        PlaylistUi.PlaylistsScreen(vm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
