/* Stand-in for the image library's result (coil's ImageResult; not served here): the bitmap, or the error that stopped the load. */
package app.ui;

import android.graphics.Bitmap;

public final class SourceResult {
    public final Bitmap bitmap;
    public final Throwable error;

    public SourceResult(Bitmap bitmap, Throwable error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}
