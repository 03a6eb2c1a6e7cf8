/* Stand-in for okhttp's MediaType.get under the code's name; a malformed type throws IllegalArgumentException. */
package app.ui;

import okhttp3.MediaType;

public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    public static MediaType parse(String contentType) {
        return MediaType.get(contentType);
    }
}
