package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onFocusChanged callback of a list entry (rail items kind 3, choice rows kind 1): a focused entry writes its index. */
public final class IndexFocusLambda implements Function1 {
    public final int index;
    public final Object state;
    public final int kind;

    public IndexFocusLambda(int index, Object state, int kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hasFocus) {
        if (Boolean.TRUE.equals(hasFocus)) {
            if (state instanceof MutableIntState) {
                ((MutableIntState) state).setIntValue(index);
            } else {
                ((MutableState) state).setValue(index);
            }
        }
        return Unit.INSTANCE;
    }
}
