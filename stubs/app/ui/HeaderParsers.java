/* Stand-in for okhttp's header parsing under the code's name: the Cache-Control of a set of headers. */
package app.ui;

import okhttp3.CacheControl;
import okhttp3.Headers;

public final class HeaderParsers {
    private HeaderParsers() {
    }

    public static CacheControl parseCacheControl(Headers headers) {
        return CacheControl.parse(headers);
    }
}
