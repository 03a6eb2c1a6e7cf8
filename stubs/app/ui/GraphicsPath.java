/* Stand-in for Compose's graphics Path interface (compose-ui). */
package app.ui;

public interface GraphicsPath {
    void reset();
}
