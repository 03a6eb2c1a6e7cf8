/* Stand-in: the code's second name for Compose's Typography (TypeScale), the value the theme's typography local gives. */
package app.ui;

public final class Typography extends TypeScale {
}
