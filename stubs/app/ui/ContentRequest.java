/*
 * Stand-in for the image library's request (coil's ImageRequest; not served here): the image URL
 * to load, and what its memory cache lookup reads (context, cache policy, parameters, hardware
 * bitmaps allowed, size precision).
 */
package app.ui;

import android.content.Context;

public final class ContentRequest {
    public final String url;
    public Context context;
    public CacheRule memoryCachePolicy = CacheRule.ENABLED;
    public final RequestParameters parameters = new RequestParameters();
    public boolean allowHardware = true;
    public SizePrecision precision = SizePrecision.AUTOMATIC;

    public ContentRequest(String url) {
        this.url = url;
    }
}
