/* Stand-in for Compose's MeasureScope (compose-ui layout): builds a measure result. */
package app.ui;

public class MeasureContext implements IntrinsicScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public LayoutResult layout(int width, int height, Object alignmentLines, Object placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock);
    }
}
