/*
 * Measure policy for a horizontal flow layout, where width is the main axis and height the cross
 * axis. Children in one line are positioned along the width by the row arrangement. Placement of
 * the measured children is handed to a FlowPlacer. equals and hashCode cover only the six
 * constructor values, so two policies built from equal arguments behave as one key.
 */
package app.ui;

public final class FlowMeasurePolicy implements LayoutMeasurePolicy {
    public final RowArrangement rowArrangement;
    public final VerticalArrangement columnArrangement;
    public final float mainAxisSpacing;
    public final Alignment2 crossAxisAlignment;
    public final float crossAxisSpacing;
    public final FlowOverflowState overflow;
    /**
     * These three come from Defaults2, not the constructor, so every instance holds the same
     * values; equals and hashCode never read them.
     */
    public final LambdaBase maxItemsInMainAxis;
    public final LambdaBase maxLines;
    public final LambdaBase overflowPolicy;

    /**
     * f2 becomes the spacing between items along a line and f3 the spacing between lines.
     */
    public FlowMeasurePolicy(RowArrangement arrangement, VerticalArrangement verticalArrangement, float f2, Alignment2 alignment2, float f3, FlowOverflowState flowOverflowState) {
        this.rowArrangement = arrangement;
        this.columnArrangement = verticalArrangement;
        this.mainAxisSpacing = f2;
        this.crossAxisAlignment = alignment2;
        this.crossAxisSpacing = f3;
        this.overflow = flowOverflowState;
        this.maxItemsInMainAxis = Defaults2.maxItems;
        this.maxLines = Defaults2.maxLines;
        this.overflowPolicy = Defaults2.overflow;
    }

    @Override
    public final long createConstraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing) {
        return FlowLayoutHelper.constraints(mainAxisMin, crossAxisMin, mainAxisMax, isPrioritizing);
    }

    @Override
    public final int mainAxisSize(MeasuredChild child) {
        // The layout is horizontal, so a child's main-axis size is its measured width;
        // crossAxisSize pairs this with its height.
        return child.measuredWidth();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowMeasurePolicy)) {
            return false;
        }
        FlowMeasurePolicy flowMeasurePolicy = (FlowMeasurePolicy) obj;
        flowMeasurePolicy.getClass();
        // Both spacings are compared through DpFormatter.areEqual, and the alignment and overflow
        // values through SettingsScreens.areEqual.
        return this.rowArrangement.equals(flowMeasurePolicy.rowArrangement) && this.columnArrangement.equals(flowMeasurePolicy.columnArrangement) && DpFormatter.areEqual(this.mainAxisSpacing, flowMeasurePolicy.mainAxisSpacing) && SettingsScreens.areEqual(this.crossAxisAlignment, flowMeasurePolicy.crossAxisAlignment) && DpFormatter.areEqual(this.crossAxisSpacing, flowMeasurePolicy.crossAxisSpacing) && SettingsScreens.areEqual(this.overflow, flowMeasurePolicy.overflow);
    }

    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureContext measureScope) {
        // The scope's layout direction is passed to the arrangement, which writes one start offset
        // per child into mainAxisPositions, matching childrenMainAxisSize index for index.
        this.rowArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, measureScope.getLayoutDirection(), mainAxisPositions);
    }

    @Override
    public final int crossAxisSize(MeasuredChild child) {
        return child.measuredHeight();
    }

    @Override
    public final int hashCode() {
        // The alignment slot hashes the constant -1.0f, and the two limit slots hash
        // Integer.MAX_VALUE. Policies that differ only in alignment therefore share a hash, which
        // still agrees with equals.
        int result = (this.rowArrangement.hashCode() + 38161) * 31;
        int withColumn = (this.columnArrangement.hashCode() + result) * 31;
        int withSpacing = TextUtils2.hashFloat(this.mainAxisSpacing, withColumn, 31);
        Alignment2 alignment2 = this.crossAxisAlignment;
        alignment2.getClass();
        int withAlignment = (Float.floatToIntBits(-1.0f) + withSpacing) * 31;
        int withLimits = (((Float.floatToIntBits(this.crossAxisSpacing) + withAlignment) * 31 + Integer.MAX_VALUE) * 31 + Integer.MAX_VALUE) * 31;
        return this.overflow.hashCode() + withLimits;
    }

    @Override
    public final LayoutResult placeHelper(MeasuredChild[] children, MeasureContext measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisPositions, int currentLineIndex, int startIndex, int endIndex) {
        // Reports the block size with an empty list of alignment lines. Child placement is left to
        // a FlowPlacer that holds both position arrays, the line index and the startIndex to
        // endIndex child range.
        return measureScope.layout(mainAxisLayoutSize, crossAxisLayoutSize, EmptyList2.INSTANCE, new FlowPlacer(crossAxisPositions, currentLineIndex, startIndex, endIndex, children, this, crossAxisLayoutSize, measureScope, mainAxisPositions));
    }

    @Override
    public final String toString() {
        // maxItemsInMainAxis and maxLines are printed as Integer.MAX_VALUE, the same constants
        // hashCode uses, not taken from the LambdaBase fields.
        int limit = Integer.MAX_VALUE;
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + this.rowArrangement + ", verticalArrangement=" + this.columnArrangement + ", mainAxisSpacing=" + DpFormatter.format(this.mainAxisSpacing) + ", crossAxisAlignment=" + this.crossAxisAlignment + ", crossAxisArrangementSpacing=" + DpFormatter.format(this.crossAxisSpacing) + ", maxItemsInMainAxis=" + limit + ", maxLines=" + limit + ", overflow=" + this.overflow + ")";
    }
}
