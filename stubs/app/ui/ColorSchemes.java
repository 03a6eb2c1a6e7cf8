/* Stand-in for Compose's LocalColorScheme and ColorSchemeKt.fromToken (compose-material3). */
package app.ui;

public final class ColorSchemes {
    public static final int ON_SURFACE_VARIANT = 19;
    public static final CompositionLocalKey LocalColorScheme = new CompositionLocalKey(ColorScheme::new);

    private ColorSchemes() {
    }

    /** The scheme's colour for a token: 15 and 18 primary/on-surface, 32 the indicator, others on-surface-variant. */
    public static long fromToken(ColorScheme scheme, int token) {
        switch (token) {
            case 15: return scheme.primary;
            case 18: return scheme.onSurface;
            case 32: return scheme.secondaryContainer;
            default: return scheme.onSurfaceVariant;
        }
    }
}
