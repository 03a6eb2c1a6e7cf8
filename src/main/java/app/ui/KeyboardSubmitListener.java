/*
 * Turns an Enter key release or an IME editor action into a single call of the stored
 * ComposeCallback.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class KeyboardSubmitListener implements TextView.OnEditorActionListener {
    public final Function0 submitAction;

    public KeyboardSubmitListener(Function0 composeCallback) {
        this.submitAction = composeCallback;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        Function0 composeCallback = this.submitAction;
        if (event != null) {
            int keyCode = event.getKeyCode();
            // Only Enter and numpad Enter submit
            if (keyCode != 66 && keyCode != 160) {
                return false;
            }
            // Key-down events and cancelled releases are still consumed by returning true, so the
            // callback runs once per press, on release (ACTION_UP).
            if (event.getAction() == 1 && !event.isCanceled()) {
                composeCallback.invoke();
            }
            return true;
        } else if (actionId == 0) {
            return false;
        } else {
            composeCallback.invoke();
            return true;
        }
    }
}
