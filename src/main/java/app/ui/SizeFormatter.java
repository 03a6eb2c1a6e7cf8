package app.ui;

import java.util.Locale;

/** Byte counts as the update dialog shows them. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** The size in megabytes (1024 × 1024 bytes) with one decimal, e.g. 1572864 gives "1.5". */
    public static String megabytes(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / 1048576.0);
    }
}
