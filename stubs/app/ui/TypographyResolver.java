/* Stand-in for Compose material3's TypographyKt.getValue(key): the style of the key in the theme's type scale (ThemeLocals.typography). */
package app.ui;

public final class TypographyResolver {
    private TypographyResolver() {
    }

    public static TypographyStyle resolve(TypographyKeys key, Composer composer) {
        TypeScale scale = (TypeScale) composer.consume(ThemeLocals.typography);
        switch (key) {
            case label:
            default:
                return new TypographyStyle(scale.label);
        }
    }
}
