/* Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (not served here): the view whose window's insets controller (Android 11 on) it drives. */
package app.ui;

import android.view.View;
import android.view.WindowInsetsController;

public final class ViewControllerApi30 {
    public View view;
    public final WindowInsetsController controller;

    public ViewControllerApi30(View view) {
        this.view = view;
        this.controller = view.getWindowInsetsController();
    }
}
