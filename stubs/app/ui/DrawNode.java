/* Stand-in for Compose's DrawModifierNode (compose-ui node): draw is d, onMeasureResultChanged is U. Nothing is drawn, so nothing calls them. */
package app.ui;

public interface DrawNode {
    void d(DrawingScope scope);

    void U();
}
