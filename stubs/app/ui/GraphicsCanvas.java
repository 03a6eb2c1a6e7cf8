/* Stand-in for Compose's graphics Canvas interface (compose-ui). */
package app.ui;

public interface GraphicsCanvas {
}
