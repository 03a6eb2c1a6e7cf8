/*
 * Stateless single instance that reads and writes a RenderNode's ambient and spot shadow colors,
 * passing each call straight through. RenderNode and these methods exist only from API level 29.
 */
package app.ui;

import android.graphics.RenderNode;

public final class ShadowColorAccessor {
    public static final ShadowColorAccessor INSTANCE = new ShadowColorAccessor();

    public final int getAmbientColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public final int getSpotColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public final void setSpotColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
