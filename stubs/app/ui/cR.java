/* Stand-in: the code's short name for Compose's MultiParagraph: the box of each laid-out character. */
package app.ui;

import java.util.List;

public final class cR {
    public final List<Z20> boxes;

    public cR(List<Z20> boxes) {
        this.boxes = boxes;
    }
}
