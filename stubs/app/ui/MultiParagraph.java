/* Stand-in for Compose's MultiParagraph: the box of each laid-out character. */
package app.ui;

import java.util.List;

public final class MultiParagraph {
    public final List<Rect2> boxes;

    public MultiParagraph(List<Rect2> boxes) {
        this.boxes = boxes;
    }
}
