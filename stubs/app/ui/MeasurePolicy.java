/*
 * Stand-in for Compose's MeasurePolicy (compose-ui layout). Nothing is measured: a policy only
 * names the layout (Box, Row, Column) and keeps its alignment and arrangement for reading.
 */
package app.ui;

public interface MeasurePolicy {
    String layoutKind();

    /** The intrinsic size queries (min/max width and height for a given other side); nothing is measured, so 0. */
    default int readPrimary(IntrinsicMeasureScope scope, java.util.List measurables, int size) {
        return 0;
    }

    default int readSecondary(IntrinsicMeasureScope scope, java.util.List measurables, int size) {
        return 0;
    }

    default int readTertiary(IntrinsicMeasureScope scope, java.util.List measurables, int size) {
        return 0;
    }

    default int readQuaternary(IntrinsicMeasureScope scope, java.util.List measurables, int size) {
        return 0;
    }
}
