/* Stand-in for the image library's SuccessResult (coil's; not served here): the drawable, the request, where it came from, its cache keys and flags. */
package app.ui;

import android.graphics.drawable.Drawable;

public final class CacheHitResult {
    public final Drawable drawable;
    public final ContentRequest request;
    public final DataOrigin dataSource;
    public final MemoryCacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public CacheHitResult(Drawable drawable, ContentRequest request, DataOrigin dataSource, MemoryCacheKey memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
