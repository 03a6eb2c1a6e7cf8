package app.ui;

import android.view.KeyEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

/**
 * Keys of a settings page's content pane: down and up scroll it by one step (stepPx), left
 * moves focus back to the side list. Returns whether the key was used.
 */
public final class ScrollKeyLambda implements Function1 {
    public final FocusController focusManager;
    public final TextLayout2 scroll;
    public final CoroutineScope scope;
    public final float stepPx;

    public ScrollKeyLambda(FocusController focusManager, TextLayout2 scroll, CoroutineScope scope, float stepPx) {
        this.focusManager = focusManager;
        this.scroll = scroll;
        this.scope = scope;
        this.stepPx = stepPx;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                scroll.firstVisibleItemScrollOffset += (int) stepPx;
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                scroll.firstVisibleItemScrollOffset = Math.max(0, scroll.firstVisibleItemScrollOffset - (int) stepPx);
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return focusManager.moveFocus(FocusController.LEFT);
            default:
                return false;
        }
    }
}
