/* Stand-in for Compose's ContentDrawScope (compose-ui graphics drawscope): nothing is drawn, each draw call is kept in order. */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class CanvasScope {
    public final List<String> drawn = new ArrayList<>();

    public void drawContent() {
        drawn.add("content");
    }

    public void drawLine(PaintSource brush, long start, long end, float strokeWidth, CoreSupport style) {
        drawn.add("line " + Offsets.format(start) + " -> " + Offsets.format(end) + " width " + strokeWidth);
    }
}
