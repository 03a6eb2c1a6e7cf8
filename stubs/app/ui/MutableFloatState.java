/* Stand-in: the code's name for Compose's MutableFloatState, read with get() and written with set(); backed by the real snapshot state. */
package app.ui;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class MutableFloatState {
    private final androidx.compose.runtime.MutableFloatState state;

    public MutableFloatState(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float get() {
        return state.getFloatValue();
    }

    public void set(float value) {
        state.setFloatValue(value);
    }
}
