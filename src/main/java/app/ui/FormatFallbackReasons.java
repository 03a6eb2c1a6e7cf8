package app.ui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Failure reasons after which a live stream is tried again in the other format (ts or m3u8): the
 * server has no stream in that form, or the player can't read what came.
 */
public final class FormatFallbackReasons {
    static final Set<String> REASONS = new HashSet<>(Arrays.asList(
            "HTTP 400", "HTTP 404", "HTTP 406", "HTTP 415", "timeout",
            "PARSING_CONTAINER_MALFORMED", "PARSING_CONTAINER_UNSUPPORTED",
            "PARSING_MANIFEST_MALFORMED", "PARSING_MANIFEST_UNSUPPORTED"));

    public static boolean includes(String reason) {
        return reason != null && REASONS.contains(reason);
    }
}
