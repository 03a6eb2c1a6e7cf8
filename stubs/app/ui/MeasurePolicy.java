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

    /** A layout modifier's measure of the wrapped coordinator: by default it passes the constraints on and keeps the wrapped size. */
    default MeasureResult measure(NodeCoordinator scope, NodeCoordinator wrapped, long constraints) {
        Measurable measured = wrapped.measure(constraints);
        return new MeasureResult(measured.width, measured.height, java.util.Collections.emptyMap(), null);
    }

    /** A layout modifier's intrinsic sizes: by default those of the wrapped coordinator. */
    default int minWidth(NodeCoordinator scope, NodeCoordinator wrapped, int height) {
        return wrapped.minIntrinsicWidth(height);
    }

    default int maxWidth(NodeCoordinator scope, NodeCoordinator wrapped, int height) {
        return wrapped.maxIntrinsicWidth(height);
    }

    default int minHeight(NodeCoordinator scope, NodeCoordinator wrapped, int width) {
        return wrapped.minIntrinsicHeight(width);
    }

    default int maxHeight(NodeCoordinator scope, NodeCoordinator wrapped, int width) {
        return wrapped.maxIntrinsicHeight(width);
    }
}
