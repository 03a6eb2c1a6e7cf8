/* Stand-in for OkHttp's discard: reads a source to its end, true when that worked. */
package app.ui;

import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static boolean discard(AbstractSource source) {
        SinkBuffer skipped = new SinkBuffer();
        try {
            while (source.read(8192, skipped) != -1) {
                skipped.buffer.clear();
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
