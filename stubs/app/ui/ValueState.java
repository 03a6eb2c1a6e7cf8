/* Stand-in for the State an animate*AsState call returns; the stand-in does not animate, so the state holds the target at once. */
package app.ui;

import androidx.compose.runtime.State;

public final class ValueState implements State {
    public final Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
