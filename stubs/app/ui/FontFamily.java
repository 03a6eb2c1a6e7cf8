/* Stand-in for Compose's FontFamily (text is not drawn, so it carries nothing). */
package app.ui;

public interface FontFamily {
}
