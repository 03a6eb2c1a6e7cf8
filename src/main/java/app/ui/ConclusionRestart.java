package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NetworkCheckScreens.ConclusionSection: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class ConclusionRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final List list;

    public ConclusionRestart(int changed, int kind, List list) {
        this.changed = changed;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        NetworkCheckScreens.ConclusionSection(list, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
