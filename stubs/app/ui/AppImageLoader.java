/*
 * Stand-in for the image library's image loader: fetches an image URL through the app's HTTP
 * client, decodes it with BitmapFactory and keeps recent bitmaps in memory.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.IOException;
import java.util.concurrent.Semaphore;

import kotlin.Lazy;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class AppImageLoader {
    public final Context context;
    public final Lazy callFactory;
    public final ImageConfig config;
    public final LoaderOptions options;
    private final LruCache<String, Bitmap> memory = new LruCache<>(64);
    /** The memory cache the library's cache lookup reads (coil's RealImageLoader.memoryCacheLazy): none when the loader's memory cache is off. */
    public final Lazy<MemoryCacheImpl> memoryCacheLazy;
    /** The keyers that make memory cache keys (coil's RealImageLoader.components). */
    public final ImageComponents components = new ImageComponents();
    private final Semaphore decoding;

    public AppImageLoader(Context context, Lazy callFactory, ImageConfig config, LoaderOptions options) {
        this.context = context;
        this.callFactory = callFactory;
        this.config = config;
        this.options = options;
        this.memoryCacheLazy = kotlin.LazyKt.lazy(() -> options.memoryEnabled ? new MemoryCacheImpl(64) : null);
        this.decoding = new Semaphore(Math.max(1, options.maxParallel));
    }

    /** Loads one image URL into a Bitmap; throws IOException on an HTTP error or undecodable data. */
    public Bitmap execute(String url) throws IOException {
        boolean useMemory = config.memoryCachePolicy == CacheRule.ENABLED;
        Bitmap cached = useMemory ? memory.get(url) : null;
        if (cached != null) return cached;
        if (config.networkCachePolicy != CacheRule.ENABLED) throw new IOException("network disabled: " + url);
        Request request = new Request.Builder().url(url).build();
        byte[] bytes;
        try (Response response = ((Call.Factory) callFactory.getValue()).newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + url);
            bytes = response.body().bytes();
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = config.bitmapConfig;
        Bitmap bitmap;
        decoding.acquireUninterruptibly();
        try {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        } finally {
            decoding.release();
        }
        if (bitmap == null) throw new IOException("not an image: " + url);
        if (useMemory) memory.put(url, bitmap);
        return bitmap;
    }
}
