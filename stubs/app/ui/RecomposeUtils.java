package app.ui;

/** Stand-in: Compose's Spacer, the code's second name for SpacerKt. */
public final class RecomposeUtils extends SpacerKt {
    private RecomposeUtils() {
    }

    /** Compose's updateChangedFlags (RecomposeScopeImplKt, runtime-desktop) under this name. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** Compose's Size(width, height) under the code's short name. */
    public static long a(float width, float height) {
        return OffsetKt.Offset(width, height);
    }

    /** Size(width, height) packed as float bits, width high. */
    public static long packSize(float width, float height) {
        return CornerRadii.pack(width, height);
    }

    /** OrientationIndependentConstraints: orientation 0 (horizontal) keeps the constraints, 1 (vertical) swaps width and height bounds. */
    public static long orientedConstraints(long constraints, int orientation) {
        if (orientation == 0) {
            return constraints;
        }
        return ConstraintsFactory.create(ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints),
                ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints));
    }

    /** Canvas(modifier) / Spacer(modifier): a leaf node that only draws through its modifier. */
    public static void draw(Composer composer, Modifier modifier) {
        ComposeUi.leaf(composer, "Canvas", null, modifier);
    }
}
