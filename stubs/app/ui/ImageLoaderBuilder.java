/*
 * Stand-in for the image library's loader builder: the app sets the HTTP client, request defaults
 * and loader options, then builds one AppImageLoader.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;

public final class ImageLoaderBuilder {
    public final Context context;
    public Lazy callFactory;
    public ImageConfig config = new ImageConfig(Dispatchers.getMain().getImmediate(), Dispatchers.getIO(),
            Dispatchers.getIO(), Dispatchers.getIO(), BitmapPool.NONE, SizePrecision.AUTOMATIC,
            Bitmap.Config.ARGB_8888, true, false, null, null, null, CacheRule.ENABLED,
            CacheRule.ENABLED, CacheRule.ENABLED);
    public LoaderOptions options = new LoaderOptions(true, true, true, 4, CacheMode.RESPECT);

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public AppImageLoader build() {
        return new AppImageLoader(context, callFactory, config, options);
    }
}
