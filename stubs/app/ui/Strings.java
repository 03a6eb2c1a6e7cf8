/* Stand-in for the string-building helper the library copies call: a StringBuilder of the given parts. */
package app.ui;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** IntOffset(x, y) packed: x in the high 32 bits, y in the low ones. */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
