/* Stand-in for the holder of a window's current insets (androidx.core WindowInsetsCompat, not served): none until set. */
package app.ui;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsStore {
    public WindowInsetsCompat compat;

    public InsetsStore() {
        this.compat = new WindowInsetsCompat(null);
    }
}
