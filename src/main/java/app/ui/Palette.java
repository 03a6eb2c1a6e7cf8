/*
 * The app's colour theme (dark TV theme), as Compose colour values (0xAARRGGBB). Written from the
 * names its callers use: each role has its own hue so text stays readable on the surfaces.
 */
package app.ui;

public final class Palette {
    public static final long surface = 0xFF1C2230L;
    public static final long cardBackground = 0xFF242C3BL;
    public static final long border = 0xFF3A465CL;
    public static final long accent = 0xFF3D8BFDL;
    public static final long text = 0xFFE9EDF3L;
    public static final long textPrimary = 0xFFFFFFFFL;
    public static final long muted = 0xFF8D97A8L;
    public static final long warning = 0xFFF5A524L;
    public static final long error = 0xFFE5484DL;

    private Palette() {
    }
}
