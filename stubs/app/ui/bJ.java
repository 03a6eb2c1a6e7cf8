/* Stand-in: the code's short name for Compose's updateChangedFlags (RecomposeScopeImplKt, runtime-desktop). */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class bJ {
    private bJ() {
    }

    public static int u(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
