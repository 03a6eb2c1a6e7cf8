/*
 * Stand-in for Compose's Constraints accessors (compose-ui unit). The stand-in packs the four
 * bounds in 16 bits each (min width, max width, min height, max height, high to low); 0xFFFF is
 * Infinity (Integer.MAX_VALUE). See ConstraintsFactory.create(int, int, int, int).
 */
package app.ui;

public final class ConstraintsOps {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsOps() {
    }

    static int field(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return field(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return field(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 0);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }
}
