/* Stand-in for Compose's FlowRow measure policy (compose-foundation layout FlowLayoutKt). */
package app.ui;

public final class FlowLayoutHelper {
    private FlowLayoutHelper() {
    }

    /** rowMeasurementHelper(horizontalArrangement, verticalArrangement) of a FlowRow. */
    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, AlignmentValue verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment, true);
    }

    /** rememberRowMeasurePolicy of a plain Row (LinearLayoutKt). */
    public static RowMeasurePolicy rememberRowPolicy(Object horizontalArrangement, AlignmentValue verticalAlignment, Composer composer, int changed) {
        return LinearLayoutKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** A horizontal flow's child constraints: main axis (width) from min to max, cross axis (height) from min, unbounded. */
    public static long constraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing) {
        return ConstraintsFactory.create(isPrioritizing ? mainAxisMax : mainAxisMin, mainAxisMax, crossAxisMin, ConstraintsOps.INFINITY);
    }
}
