/*
 * Computes a value on demand from an HttpResponse's headers. caseIndex 0 parses the Cache-Control
 * data, and any other index parses the Content-Type header as a media type.
 */
package app.ui;

import java.util.regex.Pattern;

public final class ContentTypeResolver implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final HttpResponse response;

    public ContentTypeResolver(HttpResponse httpResponse, int i) {
        this.caseIndex = i;
        this.response = httpResponse;
    }

    @Override
    public final Object invoke() {
        HttpResponse httpResponse = this.response;
        // Any index other than 0 takes the Content-Type branch.
        switch (this.caseIndex) {
            case 0:
                CacheControls cacheControls = CacheControls.INSTANCE;
                return HeaderParsers.parseCacheControl(httpResponse.headers);
            default:
                String contentType = httpResponse.headers.get("Content-Type");
                // No Content-Type header gives null rather than an error.
                if (contentType == null) {
                    return null;
                }
                Pattern pattern = MediaTypes.TYPE_SUBTYPE;
                try {
                    return MediaTypeParser.parse(contentType);
                } catch (IllegalArgumentException unused) {
                    return null;
                }
        }
    }
}
