/* Stand-in for Compose's rowMeasurePolicy (compose-foundation layout RowKt). */
package app.ui;

public final class LinearLayoutKt {
    private LinearLayoutKt() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, AlignmentValue verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment, false);
    }
}
