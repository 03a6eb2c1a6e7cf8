/* Stand-in for Compose's default layer block (PlaceableKt.DefaultLayerBlock): a layer callback that changes nothing. */
package app.ui;

public final class DrawPaint implements Callback {
    public static final DrawPaint DEFAULT = new DrawPaint();

    private DrawPaint() {
    }

    @Override
    public Object invoke(Object layerScope) {
        return UnitValue.INSTANCE;
    }
}
