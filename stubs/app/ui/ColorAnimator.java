/* Stand-in for Compose's animateColorAsState: nothing is drawn, so the state stands at its target colour at once. */
package app.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ColorAnimator {
    private ColorAnimator() {
    }

    public static State animate(long target, Object spec, Composer composer) {
        return SnapshotStateKt.mutableStateOf(new TextColor(target), SnapshotStateKt.structuralEqualityPolicy());
    }
}
