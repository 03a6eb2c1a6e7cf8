/* Stand-in for Compose's TextRange on packed longs (start in the high 32 bits, end in the low 32). */
package app.ui;

public final class TextRange {
    public static final long Zero = 0L;

    /** A range as an object, for a field that may hold none (a composing range). */
    public final long packedValue;

    private TextRange() {
        this(0L);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
