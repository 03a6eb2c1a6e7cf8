/*
 * Stand-in for androidx.core's WindowInsetsCompat (Google's repository only): wraps the platform
 * WindowInsets (none for an empty set), reads one type's insets, keeps the per-type insets a
 * builder overrode, and gives the inset types.
 */
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;
import app.ui.Insets2;
import app.ui.InsetsCompat;
import app.ui.InsetsTypeMapping;

public final class WindowInsetsCompat {
    public final WindowInsets insets;
    public final Impl a = new Impl();

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** Wraps platform insets; the view they were dispatched to isn't needed here. */
    public static WindowInsetsCompat b(View view, WindowInsets insets) {
        return new WindowInsetsCompat(insets);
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

    public static final class Type {
        private Type() {
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
