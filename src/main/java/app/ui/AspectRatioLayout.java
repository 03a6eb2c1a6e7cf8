/*
 * Measures a single child after optionally pinning its width and height to a fraction of the
 * incoming maximum, then reports the child's own size as the layout size and places it through
 * DrawLambda. Intrinsic size queries are forwarded to ComposerRestarter helpers together with this
 * node.
 */
package app.ui;

public final class AspectRatioLayout extends InputNode implements MeasureNode {
    /**
     * Axis value 1 leaves the width constraints untouched and 2 leaves the height untouched; any
     * other value lets both be pinned.
     */
    public int axis;
    /**
     * Fraction of the maximum width or height that a pinned side is set to.
     */
    public float weight;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, LayoutChild child, int i) {
        return ComposerRestarter.minIntrinsicWidthOf(this, scope, child, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, LayoutChild child, int i) {
        return ComposerRestarter.maxIntrinsicWidthOf(this, scope, child, i);
    }

    @Override
    public final LayoutResult measure(MeasureContext n, LayoutChild n1, long j) {
        int minWidth;
        int maxWidth;
        // Only a bounded width can be scaled. Example: maxWidth 400, minWidth 0 and weight 0.5
        // give round(200.0) = 200 for both min and max, so the child must be exactly 200 wide;
        // weight 1.5 gives 600, which is clamped to 400.
        if (ConstraintsOps.hasBoundedWidth(j) && this.axis != 1) {
            minWidth = MathUtils.clamp(Math.round(ConstraintsOps.maxWidth(j) * this.weight), ConstraintsOps.minWidth(j), ConstraintsOps.maxWidth(j));
            maxWidth = minWidth;
        } else {
            minWidth = ConstraintsOps.minWidth(j);
            maxWidth = ConstraintsOps.maxWidth(j);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintsOps.hasBoundedHeight(j) && this.axis != 2) {
            minHeight = MathUtils.clamp(Math.round(ConstraintsOps.maxHeight(j) * this.weight), ConstraintsOps.minHeight(j), ConstraintsOps.maxHeight(j));
            maxHeight = minHeight;
        } else {
            minHeight = ConstraintsOps.minHeight(j);
            maxHeight = ConstraintsOps.maxHeight(j);
        }
        // The child's measured size becomes this layout's size, so nothing is added around it.
        PlacedChild placed = n1.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placed.width;
        int height = placed.height;
        DrawLambda drawLambda = new DrawLambda(placed, 2);
        return n.layout(width, height, EmptyList2.INSTANCE, drawLambda);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, LayoutChild child, int i) {
        return ComposerRestarter.minIntrinsicHeightOf(this, scope, child, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, LayoutChild child, int i) {
        return ComposerRestarter.maxIntrinsicHeightOf(this, scope, child, i);
    }
}
