/* Stand-in for Compose's MeasureResult (compose-ui layout): the measured size and the block that places the children. */
package app.ui;

public final class LayoutResult {
    public final int width;
    public final int height;
    public final Object alignmentLines;
    public final Object placementBlock;

    public LayoutResult(int width, int height, Object alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
