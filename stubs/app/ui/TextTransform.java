/* Stand-in for Compose's VisualTransformation (text is not drawn, so it carries nothing). */
package app.ui;

public interface TextTransform {
}
