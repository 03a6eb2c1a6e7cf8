/* Stand-in for Compose's Offset(x, y) packed in a long (float bits, x high). */
package app.ui;

public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static long offset(float x, float y) {
        return CornerRadii.pack(x, y);
    }
}
