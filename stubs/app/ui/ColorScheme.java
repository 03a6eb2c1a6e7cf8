/* Stand-in for Compose's ColorScheme (compose-material3): the app's colours and the cached bar item colours. */
package app.ui;

public final class ColorScheme {
    public final long primary = Palette.accent;
    public final long onSurface = Palette.text;
    public final long onSurfaceVariant = Palette.muted;
    public final long secondaryContainer = Palette.cardBackground;
    public NavItemColors cachedNavItemColors;
}
