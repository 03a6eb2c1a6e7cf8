/* Stand-in for Compose's IntSize.toSize (compose-ui unit): int width and height (high and low 32 bits) to float ones. */
package app.ui;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long toFloatSize(long intSize) {
        return OffsetKt.Offset((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
