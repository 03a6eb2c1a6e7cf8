package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NetworkCheckScreens.NetworkCheckContent: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class ContentBlock implements Function2 {
    public final Function0 onBack;
    public final int changed;
    public final int kind;

    public ContentBlock(Function0 onBack, int changed, int kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        NetworkCheckScreens.NetworkCheckContent(onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
