/* Stand-in for compose-animation's AnimationScope of a scroll animation: the animated offset and cancelling it. */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class DragState {
    public final MutableState<Object> offset = SnapshotStateKt.mutableStateOf(0f, SnapshotStateKt.structuralEqualityPolicy());
    public boolean running = true;

    public void cancel() {
        running = false;
    }
}
