/* Stand-in for the image library's transition target (coil's; not served here): the drawable it shows. */
package app.ui;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    Drawable getDrawable();
}
