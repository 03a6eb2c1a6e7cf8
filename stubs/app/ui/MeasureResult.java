/* Stand-in for Compose's MeasureResult: the measured size, the alignment lines and the block that places the children. */
package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function0 placement;

    public MeasureResult(int width, int height, Map alignmentLines, Function0 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Map getAlignmentLines() {
        return alignmentLines;
    }

    public void placeChildren() {
        if (placement != null) {
            placement.invoke();
        }
    }
}
