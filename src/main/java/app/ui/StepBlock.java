package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NetworkCheckScreens.StepItem: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class StepBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final NetworkStep step;
    public final Modifier modifier;

    public StepBlock(int changed, int kind, NetworkStep step, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.step = step;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        NetworkCheckScreens.StepItem(step, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
