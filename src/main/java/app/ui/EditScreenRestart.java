package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes PlaylistUi.PlaylistEditScreen with its arguments. */
public final class EditScreenRestart implements Function2 {
    public final HomeViewModel vm;
    public final Function0 onBack;
    public final int changed;
    public final int defaults;
    public final int kind;

    public EditScreenRestart(HomeViewModel vm, Function0 onBack, int changed, int defaults, int kind) {
        this.vm = vm;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlaylistUi.PlaylistEditScreen(vm, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
