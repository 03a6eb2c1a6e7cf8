/* Stand-in for Compose's Measurable (compose-ui layout): a child that a measure policy measures. */
package app.ui;

public interface LayoutChild {
    /** Measures the child with packed constraints (see ConstraintsOps). */
    PlacedChild measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The width the child needs at the given height (its min intrinsic width). */
    default int intrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    default int intrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}
