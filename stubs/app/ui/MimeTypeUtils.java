/* Stand-in for media3's MimeTypes.normalizeMimeType (no registry serves media3). */
package app.ui;

import java.util.Locale;

public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    /** The MIME type in lower case, with the old names of a few types replaced by their current ones. */
    public static String normalize(String mimeType) {
        if (mimeType == null) return null;
        String type = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (type) {
            case "audio/x-flac": return "audio/flac";
            case "audio/mp3": return "audio/mpeg";
            case "audio/x-wav": return "audio/wav";
            default: return type;
        }
    }
}
