/* Stand-in for the image library's target (coil's Target; not served here): the three drawables of a request. */
package app.ui;

import android.graphics.drawable.Drawable;

public interface ImageTarget {
    void onLoadStart(Drawable placeholder);

    void onSuccess(Drawable result);

    void onError(Drawable error);
}
