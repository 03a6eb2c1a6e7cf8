/* Stand-in: the code's second name for Compose's Rect, whose stand-in is Rect2. */
package app.ui;

public class Rect extends Rect2 {
    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
