/*
 * Stand-in for the image library's loader options, in the order the app passes them: cache key by
 * last-modified time, network observing, response cache headers, decode parallelism and EXIF
 * orientation.
 */
package app.ui;

public final class LoaderOptions {
    public final boolean memoryEnabled;
    public final boolean diskEnabled;
    public final boolean respectCacheHeaders;
    public final int maxParallel;
    public final CacheMode cacheMode;

    public LoaderOptions(boolean memoryEnabled, boolean diskEnabled, boolean respectCacheHeaders,
            int maxParallel, CacheMode cacheMode) {
        this.memoryEnabled = memoryEnabled;
        this.diskEnabled = diskEnabled;
        this.respectCacheHeaders = respectCacheHeaders;
        this.maxParallel = maxParallel;
        this.cacheMode = cacheMode;
    }
}
