/* Stand-in for Compose's default alignment line lookup: the line's position in the wrapped coordinator, or Integer.MIN_VALUE when absent. */
package app.ui;

public final class AlignmentSupport {
    private AlignmentSupport() {
    }

    public static int calculateDefaultAlignment(NodeCoordinator coordinator, AlignmentLine line) {
        NodeCoordinator wrapped = coordinator.wrapped;
        Object value = wrapped != null ? wrapped.alignmentLines.get(line) : null;
        return value != null ? (Integer) value : Integer.MIN_VALUE;
    }
}
