package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NetworkCheckScreens.StatusIcon: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class StatusBlock implements Function2 {
    public final ResultStatus status;
    public final int changed;
    public final int kind;

    public StatusBlock(ResultStatus status, int changed, int kind) {
        this.status = status;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        NetworkCheckScreens.StatusIcon(status, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
