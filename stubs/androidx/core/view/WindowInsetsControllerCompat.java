/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat (Google's repository only): hides and
 * shows the system bars through the platform's WindowInsetsController.
 */
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;

    private final WindowInsetsController controller;

    public WindowInsetsControllerCompat(Window window, View view) {
        // The view argument is ignored and only the platform controller is used, whereas the
        // androidx class falls back to view flags before Android 11.
        controller = window.getInsetsController();
    }

    public void hide(int types) {
        if (controller != null) controller.hide(types);
    }

    public void show(int types) {
        if (controller != null) controller.show(types);
    }

    public int getSystemBarsBehavior() {
        return controller != null ? controller.getSystemBarsBehavior() : 0;
    }

    public void setSystemBarsBehavior(int behavior) {
        if (controller != null) controller.setSystemBarsBehavior(behavior);
    }
}
