/* Stand-in for Compose's TextStyle as a text field takes it (text is not drawn, so it carries nothing). */
package app.ui;

public interface FieldTextStyle {
}
