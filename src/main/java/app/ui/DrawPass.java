/*
 * Draw callback that first draws the node's own content and then draws a line over it with the
 * stored brush, from startX to endX, passing the stored CoreSupport and the fixed values 0 and
 * 104.
 */
package app.ui;

public final class DrawPass extends LambdaBase implements Callback {
    public final PaintSource brush;
    public final long startX;
    public final long endX;
    public final CoreSupport callback;

    public DrawPass(PaintSource paintSource, long n, long n2, CoreSupport support) {
        super(1);
        this.brush = paintSource;
        this.startX = n;
        this.endX = n2;
        this.callback = support;
    }

    @Override
    public final Object invoke(Object object) {
        CanvasScope scope = (CanvasScope) object;
        // Content is drawn first so that the line is painted on top of it.
        scope.drawContent();
        CoreSupport style = this.callback;
        int n = 104;
        float f = 0.0f;
        TextUtils2.drawLine(scope, this.brush, this.startX, this.endX, f, style, n);
        return VoidResult.INSTANCE;
    }
}
