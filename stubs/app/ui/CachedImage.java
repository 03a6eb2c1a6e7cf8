/* Stand-in for the image library's memory cache value (coil's MemoryCache.Value; not served here): the bitmap and its extras (such as whether it was sampled). */
package app.ui;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedImage {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public CachedImage(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
