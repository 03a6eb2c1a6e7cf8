/* Stand-in for the theme's composition locals (compose-material3 MaterialTheme.typography): the type scale, by default TypeScale's styles. */
package app.ui;

public final class ThemeLocals {
    private static final TypeScale DEFAULT_TYPE_SCALE = new Typography();
    public static final CompositionLocalKey typography = new DispatcherWrapper(() -> DEFAULT_TYPE_SCALE);

    private ThemeLocals() {
    }
}
