/* Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (not served here): before Android 11 the bars are driven through the view's system UI flags. */
package app.ui;

import android.view.View;

public final class ViewControllerLegacy {
    public final View view;

    public ViewControllerLegacy(View view) {
        this.view = view;
    }
}
