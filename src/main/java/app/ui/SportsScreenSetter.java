package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComposeUpdater2.SportsScreen: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class SportsScreenSetter implements Function2 {
    public final HomeViewModel apiClient;
    public final int flags;
    public final int kind;

    public SportsScreenSetter(HomeViewModel apiClient, int flags, int kind) {
        this.apiClient = apiClient;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUpdater2.SportsScreen(apiClient, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
