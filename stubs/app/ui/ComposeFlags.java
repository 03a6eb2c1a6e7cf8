/* Stand-in: the code's third name for Compose's updateChangedFlags (RecomposeScopeImplKt, runtime-desktop). */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
