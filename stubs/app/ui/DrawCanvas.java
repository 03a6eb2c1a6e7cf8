/* Stand-in for Compose's graphics Canvas: the stand-in draws nothing, so clips are recorded only. */
package app.ui;

public class DrawCanvas {
    public Object lastClip;

    public void clipPath(GraphicsPath path) {
        lastClip = path;
    }

    /** clipRect(left, top, right, bottom, clipOp). */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        lastClip = new Rect2(left, top, right, bottom);
    }
}
