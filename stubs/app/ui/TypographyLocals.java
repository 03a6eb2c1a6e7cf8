/* Stand-in: the code's second name for the theme's typography local (ThemeLocals.typography). */
package app.ui;

public final class TypographyLocals {
    public static final CompositionLocalKey LocalTypography = ThemeLocals.typography;
    public static final DispatcherWrapper LOCAL = (DispatcherWrapper) ThemeLocals.typography;

    private TypographyLocals() {
    }
}
