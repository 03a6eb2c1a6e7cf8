/* Stand-in for the theme's composition locals (compose-material3 MaterialTheme.typography): the type scale, by default TypeScale's styles. */
package app.ui;

public final class ThemeLocals {
    private static final TypeScale DEFAULT_TYPE_SCALE = new TypeScale();
    public static final CompositionLocalKey typography = new CompositionLocalKey(() -> DEFAULT_TYPE_SCALE);

    private ThemeLocals() {
    }
}
