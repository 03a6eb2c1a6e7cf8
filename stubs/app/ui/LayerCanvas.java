/* Stand-in for the Compose canvas a layer view draws into (an AndroidCanvas). */
package app.ui;

public interface LayerCanvas extends GraphicsCanvas {
}
