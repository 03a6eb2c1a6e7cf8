/* Stand-in for Compose's GraphicsLayer a coordinator draws in; nothing is drawn. */
package app.ui;

public class ComposeLayer {
}
