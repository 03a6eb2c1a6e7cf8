/* Stand-in for Compose's KeyEvent (compose-ui input.key): the Android key event it wraps. */
package app.ui;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
