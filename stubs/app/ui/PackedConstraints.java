/* Stand-in for Compose's Constraints accessors as min-lines sizing names them: the line bounds are the height bounds (see ConstraintsOps). */
package app.ui;

public final class PackedConstraints {
    private PackedConstraints() {
    }

    public static int getMinWidth(long constraints) {
        return ConstraintsOps.minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return ConstraintsOps.maxWidth(constraints);
    }

    public static int getMinLines(long constraints) {
        return ConstraintsOps.minHeight(constraints);
    }

    public static int getMaxLines(long constraints) {
        return ConstraintsOps.maxHeight(constraints);
    }
}
