/* Stand-in for Compose's TextStyle as the theme's typography gives it: holds the TextStyle. */
package app.ui;

public final class TypographyStyle {
    public final TextStyle style;

    public TypographyStyle(TextStyle style) {
        this.style = style;
    }
}
