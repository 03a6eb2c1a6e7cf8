/* Stand-in for Compose's ColorSpaces: the space colours are animated in (the stand-in keeps sRGB only). */
package app.ui;

public final class ColorSpaces {
    public static final ColorSpaceInfo workingSpace = ColorSpaceInfo.SRGB;

    private ColorSpaces() {
    }
}
