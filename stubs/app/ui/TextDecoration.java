/* Stand-in for Compose's TextDecoration (text is not drawn, so it carries nothing). */
package app.ui;

public interface TextDecoration {
}
