/* Stand-in for Compose's TextLayoutResult; text is not laid out. */
package app.ui;

public class TextLayoutResult {
    /** Packed IntSize of the laid-out text. */
    public long size;
    /** The bounds of each laid-out line; none, as text is not laid out. */
    public final java.util.List<Rect2> lineBounds = new java.util.ArrayList<>();
    public final Paragraphs multiParagraph = new Paragraphs();

    /** The cursor before the offset: at the start, as text is not laid out. */
    public Rect getCursorRect(int offset) {
        return new Rect(0f, 0f, 0f, 0f);
    }

    public ResolvedTextDirection getBidiRunDirection(int offset) {
        return ResolvedTextDirection.Ltr;
    }

    /** MultiParagraph: the character boxes of a range (left, top, right, bottom each); empty boxes, as text is not laid out. */
    public static final class Paragraphs {
        public void fillBoundingBoxes(long range, float[] boxes) {
            java.util.Arrays.fill(boxes, 0f);
        }
    }
}
