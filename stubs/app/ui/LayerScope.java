/*
 * Stand-in for Compose's GraphicsLayerScope (compose-ui graphics): keeps the alpha a graphicsLayer
 * block sets. Nothing is drawn.
 */
package app.ui;

public final class LayerScope {
    public float alpha = 1.0f;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float scale = 1.0f;

    public void setScale(float scale) {
        this.scale = scale;
    }
}
