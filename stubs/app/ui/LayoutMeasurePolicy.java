/* Stand-in for compose-foundation's FlowLineMeasurePolicy (RowColumnMeasurePolicy): the axis helpers a flow layout measures with. */
package app.ui;

public interface LayoutMeasurePolicy {
    long createConstraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing);

    int mainAxisSize(MeasuredChild child);

    int crossAxisSize(MeasuredChild child);

    void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasureContext measureScope);

    LayoutResult placeHelper(MeasuredChild[] children, MeasureContext measureScope, int[] mainAxisPositions, int mainAxisLayoutSize,
            int crossAxisLayoutSize, int[] crossAxisPositions, int currentLineIndex, int startIndex, int endIndex);
}
