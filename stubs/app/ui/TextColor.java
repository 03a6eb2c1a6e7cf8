/*
 * Stand-in for Compose's Color (compose-ui graphics): a colour is kept as its 0xAARRGGBB value in a
 * long, and this box holds one where the app's files pass a colour as an object. Nothing is drawn.
 */
package app.ui;

public final class TextColor {
    public static final long black = 0xFF000000L;
    public static final long white = 0xFFFFFFFFL;
    public static final long TRANSPARENT = 0x00000000L;
    public static final long transparent = TRANSPARENT;
    public static final long BLACK = black;

    public final long value;

    public TextColor(long value) {
        this.value = value;
    }

    /** Two colour values are the same colour. */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** The same as equal (the name some files call). */
    public static boolean equalsColor(long a, long b) {
        return equal(a, b);
    }

    /** Color's stability marker, read where a hash starts. */
    public static final int HASH_SEED = 0;

    /** Color(argb). */
    public static long color(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** color.copy(alpha = alpha). */
    public static final long c = white;

    public static long b(long color, float alpha) {
        return withAlpha(color, alpha);
    }

    public static long withAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (color & 0xFFFFFFL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor && ((TextColor) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", value);
    }

    /** The colour's space: colours are kept as 0xAARRGGBB, so always sRGB. */
    public static ColorSpaceInfo getColorSpace(long color) {
        return ColorSpaceInfo.SRGB;
    }

    /** color.convert(space): with one space the colour is unchanged. */
    public static long convert(long color, ColorSpaceInfo space) {
        return color;
    }

    public static float alpha(long color) {
        return ((color >> 24) & 0xFF) / 255f;
    }

    public static float red(long color) {
        return ((color >> 16) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((color >> 8) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return (color & 0xFF) / 255f;
    }

    /** Color(red, green, blue, alpha) from channels in 0..1 (clamped). */
    public static long fromChannels(float alpha, float red, float green, float blue) {
        return (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
    }

    private static long channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    /** The colour a new paint starts with (black). */
    public static final long DEFAULT = black;
}
