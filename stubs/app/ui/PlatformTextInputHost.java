/* Stand-in for Compose's InputMethodManager wrapper of a text input session (compose-ui text input): the view and Android's input method manager. */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PlatformTextInputHost {
    public final Object view;

    public PlatformTextInputHost(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
