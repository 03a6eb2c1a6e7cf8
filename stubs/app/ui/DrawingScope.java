/* Stand-in for Compose's ContentDrawScope (compose-ui graphics): drawBase is drawContent. Nothing is drawn. */
package app.ui;

public interface DrawingScope {
    void drawBase();
}
