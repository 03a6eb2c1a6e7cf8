/*
 * Stand-in for the image library's default request options: dispatchers, transition, size
 * precision, bitmap settings, placeholder drawables and cache policies.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike the image library's DefaultRequestOptions, which compares by value and offers copy, this
 * stub keeps identity equality and has no copy method.
 */
public final class ImageConfig {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineDispatcher fetchDispatcher;
    public final CoroutineDispatcher decodeDispatcher;
    public final CoroutineDispatcher transformDispatcher;
    public final BitmapPool transitionFactory;
    public final SizePrecision precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final Drawable placeholder;
    public final Drawable error;
    public final Drawable fallback;
    public final CacheRule memoryCachePolicy;
    public final CacheRule diskCachePolicy;
    public final CacheRule networkCachePolicy;

    public ImageConfig(CoroutineDispatcher dispatcher, CoroutineDispatcher fetchDispatcher,
            CoroutineDispatcher decodeDispatcher, CoroutineDispatcher transformDispatcher,
            BitmapPool transitionFactory, SizePrecision precision, Bitmap.Config bitmapConfig,
            boolean allowHardware, boolean allowRgb565, Drawable placeholder, Drawable error,
            Drawable fallback, CacheRule memoryCachePolicy, CacheRule diskCachePolicy,
            CacheRule networkCachePolicy) {
        this.dispatcher = dispatcher;
        this.fetchDispatcher = fetchDispatcher;
        this.decodeDispatcher = decodeDispatcher;
        this.transformDispatcher = transformDispatcher;
        this.transitionFactory = transitionFactory;
        this.precision = precision;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
