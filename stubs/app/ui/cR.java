/* Stand-in: the code's short name for Compose's MultiParagraph: the box of each laid-out character. */
package app.ui;

import java.util.List;

public final class cR {
    public final List<Rect2> boxes;

    public cR(List<Rect2> boxes) {
        this.boxes = boxes;
    }
}
