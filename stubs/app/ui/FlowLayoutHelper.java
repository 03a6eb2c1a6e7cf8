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
}
