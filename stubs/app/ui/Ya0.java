/* Stand-in: the code's short names for Compose's Size accessors (d = width, b = height), handed on to Sizes. */
package app.ui;

public final class Ya0 {
    private Ya0() {
    }

    public static float d(long size) {
        return Sizes.width(size);
    }

    public static float b(long size) {
        return Sizes.height(size);
    }
}
