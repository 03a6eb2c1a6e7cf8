/* Stand-in for the holder of a window's current insets (androidx.core WindowInsetsCompat, not served): none until set. */
package app.ui;

public final class InsetsStore {
    public Wn0 compat;

    public InsetsStore() {
        this.compat = new Wn0(null);
    }
}
