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
    public static final long content = 0xFFE9EDF3L;
    public static final long onFocused = 0xFF0B0E14L;
    public static final long scrim = 0x99000000L;
    public static final long muted = 0xFF8D97A8L;
    public static final long warning = 0xFFF5A524L;
    public static final long error = 0xFFE5484DL;
    public static final long gradientBottom = 0xFF0B0E14L;
    public static final long bannerBackground = 0xFF5A3A0AL;
    public static final long railBackground = 0xFF12161FL;
    public static final long railExpandedBackground = 0xFF1C2230L;
    public static final long clockText = 0xFFB8C0CCL;
    public static final long background = 0xFF0B0E14L;
    public static final long textSecondary = 0xFFB8C0CCL;
    public static final long textMuted = 0xFF8D97A8L;
    public static final long accentColor = accent;
    public static final long MUTED = muted;
    public static final long ON_SURFACE = text;
    public static final long SURFACE = surface;
    public static final long highlightColor = cardBackground;
    public static final long surfaceColor = surface;
    public static final long errorColor = error;
    public static final long buttonColor = cardBackground;
    public static final long primaryTextColor = textPrimary;
    public static final long secondaryTextColor = textSecondary;
    public static final long secondary = textSecondary;
    /** The names the update dialog reads them under. */
    public static final long bodyText = text;
    public static final long captionText = muted;
    public static final long trackBackground = border;
    public static final long progressFill = accent;
    /** Short names BitUtils reads them under. */
    public static final long b = surface;
    public static final long c = cardBackground;
    public static final long h = accent;
    public static final long i = textPrimary;
    public static final long k = background;
    public static final long m = textSecondary;

    private Palette() {
    }
}
