package app.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on a settings page's side-list entry: that entry becomes the selected one. */
public final class SelectIndexLambda implements Function0 {
    public final int index;
    public final MutableIntState selected;

    public SelectIndexLambda(int index, MutableIntState selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        selected.setIntValue(index);
        return Unit.INSTANCE;
    }
}
