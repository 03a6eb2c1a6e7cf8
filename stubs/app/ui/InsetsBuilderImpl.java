/*
 * Stand-in for androidx.core's WindowInsetsCompat builder base (not served here): keeps per-type
 * insets in b (one slot per type bit, as InsetsTypes indexes them) and builds a WindowInsetsCompat. The setters
 * d to h are the system-window, system-gesture, mandatory-gesture, tappable-element and stable
 * insets.
 */
package app.ui;

import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsBuilderImpl {
    public final WindowInsetsCompat insets;
    public InsetsCompat[] b;

    public InsetsBuilderImpl() {
        this(new WindowInsetsCompat(null));
    }

    public InsetsBuilderImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** Hands every stored per-type value to c. */
    public void a() {
        InsetsCompat[] stored = this.b;
        if (stored == null) {
            return;
        }
        for (int i = 0; i < stored.length; i++) {
            if (stored[i] != null) {
                c(1 << i, stored[i]);
            }
        }
    }

    public abstract WindowInsetsCompat b();

    /** Stores the insets in the slot of every type bit in the mask. */
    public void c(int typeMask, InsetsCompat insets) {
        if (this.b == null) {
            this.b = new InsetsCompat[9];
        }
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) != 0) {
                this.b[InsetsTypes.indexOf(bit)] = insets;
            }
        }
    }

    public abstract void d(InsetsCompat insets);

    public abstract void e(InsetsCompat insets);

    public abstract void f(InsetsCompat insets);

    public abstract void g(InsetsCompat insets);

    public abstract void h(InsetsCompat insets);
}
