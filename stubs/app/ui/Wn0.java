/*
 * Stand-in for androidx.core's WindowInsetsCompat (not served here): wraps the platform
 * WindowInsets (none for an empty set), reads one type's insets and keeps the per-type insets a
 * builder overrode.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

public final class Wn0 {
    public final WindowInsets insets;
    public final Impl a = new Impl();

    public Wn0(WindowInsets insets) {
        this.insets = insets;
    }

    /** Wraps platform insets; the view they were dispatched to isn't needed here. */
    public static Wn0 b(View view, WindowInsets insets) {
        return new Wn0(insets);
    }

    public WindowInsets a() {
        return insets;
    }

    /** The insets of the given type mask (bits as in InsetsTypeMapping); zero when no platform insets are held. */
    public Insets2 getInsets(int typeMask) {
        if (insets == null) {
            return new Insets2(0, 0, 0, 0);
        }
        android.graphics.Insets platform = insets.getInsets(InsetsTypeMapping.a(typeMask));
        return new Insets2(platform.left, platform.top, platform.right, platform.bottom);
    }

    /** The part that keeps the overridden per-type insets. */
    public static final class Impl {
        public InsetsCompat[] overridden;

        public void p(InsetsCompat[] overridden) {
            this.overridden = overridden;
        }
    }
}
