/* Stand-in for Compose's ColorSpace: colours are kept as 0xAARRGGBB, so there is one space, sRGB. */
package app.ui;

public final class ColorSpaceInfo {
    public static final ColorSpaceInfo SRGB = new ColorSpaceInfo("sRGB");

    public final String name;

    private ColorSpaceInfo(String name) {
        this.name = name;
    }
}
