/* Stand-in: the code's second name for the theme's typography local (ThemeLocals.typography). */
package app.ui;

public final class TypeScaleLocals {
    public static final CompositionLocalKey LOCAL = ThemeLocals.typography;

    private TypeScaleLocals() {
    }
}
