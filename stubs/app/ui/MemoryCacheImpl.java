/*
 * Stand-in for the image library's memory cache (coil's RealMemoryCache; not served here): a
 * strong LRU cache of recent images, and a weak cache that still finds bitmaps held elsewhere.
 */
package app.ui;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MemoryCacheImpl {
    public final LruCache<MemoryCacheKey, CachedImage> strongCache;
    public final WeakCache weakCache = new WeakCache();

    public MemoryCacheImpl(int maxEntries) {
        this.strongCache = new LruCache<>(maxEntries);
    }

    /** coil's RealWeakMemoryCache: weak entries by key; callers lock it while they read it. */
    public static final class WeakCache {
        public final HashMap<MemoryCacheKey, ArrayList<WeakEntry>> cache = new HashMap<>();
        public int operationsSinceCleanUp;

        /** Drops the entries whose bitmaps were collected, and the keys left with none. */
        public synchronized void cleanUp() {
            operationsSinceCleanUp = 0;
            Iterator<Map.Entry<MemoryCacheKey, ArrayList<WeakEntry>>> keys = cache.entrySet().iterator();
            while (keys.hasNext()) {
                ArrayList<WeakEntry> entries = keys.next().getValue();
                entries.removeIf(entry -> entry.bitmapRef.get() == null);
                if (entries.isEmpty()) keys.remove();
            }
        }
    }
}
