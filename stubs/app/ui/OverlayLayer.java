/* Stand-in for Compose material's ripple state layer: draws itself over the content at a radius in a colour. Nothing is drawn. */
package app.ui;

public interface OverlayLayer {
    void draw(DrawingScope scope, float radius, long color);
}
