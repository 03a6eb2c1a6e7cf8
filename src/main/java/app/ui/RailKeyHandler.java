package app.ui;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableIntState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the rail: right leaves the rail for the page; up and down move focus between the
 * tabs and stop at the ends. Returns whether the key was used.
 */
public final class RailKeyHandler implements Function1 {
    public final Function0 onExit;
    public final List tabs;
    public final MutableIntState focusedIndex;
    public final List requesters;

    public RailKeyHandler(Function0 onExit, List tabs, MutableIntState focusedIndex, List requesters) {
        this.onExit = onExit;
        this.tabs = tabs;
        this.focusedIndex = focusedIndex;
        this.requesters = requesters;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int code = key.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_RIGHT) {
            onExit.invoke();
            return true;
        }
        if (code != KeyEvent.KEYCODE_DPAD_UP && code != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        int next = focusedIndex.getIntValue() + (code == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
        if (next < 0 || next >= tabs.size() || next >= requesters.size()) {
            return true;
        }
        ((FocusRequester) requesters.get(next)).requestFocus();
        focusedIndex.setIntValue(next);
        return true;
    }
}
