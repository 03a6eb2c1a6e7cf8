/*
 * Caches the packed intrinsic sizes of up to two overflow children, computed in update, and hands
 * them back from boundsFor according to the type value. equals treats every FlowOverflowState as
 * equal, and hashCode and toString read no fields, so all three agree.
 */
package app.ui;

public final class FlowOverflowState {

    public PlacedChild primaryPlaceable;
    public SizeValue primaryBounds;
    public SizeValue secondaryBounds;
    public LayoutChild primaryMeasurables;
    public LayoutChild secondaryMeasurables;
    public PlacedChild secondaryPlaceable;

    /**
     * type comes from TextUtils2.ordinal(2). A type of 0 or 1 returns null, 2 returns
     * primaryBounds only when z is true, and 3 returns primaryBounds when z is true and otherwise
     * secondaryBounds while i + 1 and i2 are both non-negative. Any other value throws
     * WhenBranchError.
     */
    public final SizeValue boundsFor(int i, int i2, boolean z) {
        SizeValue bounds;
        int type = TextUtils2.ordinal(2);
        if (type == 0 || type == 1) {
            return null;
        }
        if (type != 2) {
            if (type != 3) {
                throw new WhenBranchError(0);
            }
            if (z) {
                return this.primaryBounds;
            }
            if (i + 1 < 0 || i2 < 0) {
                bounds = null;
            } else {
                bounds = this.secondaryBounds;
            }
            return bounds;
        }
        if (z) {
            return this.primaryBounds;
        }
        return null;
    }

    public final void update(LayoutChild n, LayoutChild n1, long j) {
        LayoutChild child;
        // Each non-null child's width is its intrinsic width for the max height of the oriented
        // constraints, and its height is the intrinsic height at that width; the cached placeable
        // is cleared so it is measured again.
        long constraints = RecomposeUtils.orientedConstraints(j, 1);
        if (n != null) {
            int width = n.intrinsicWidth(ConstraintsOps.maxHeight(constraints));
            long size = SizeValue.pack(width, n.intrinsicHeight(width));
            this.primaryBounds = new SizeValue(size);
            if (n instanceof LayoutChild) {
                child = (LayoutChild) n;
            } else {
                child = null;
            }
            this.primaryMeasurables = child;
            this.primaryPlaceable = null;
        }
        if (n1 != null) {
            int width2 = n1.intrinsicWidth(ConstraintsOps.maxHeight(constraints));
            long size2 = SizeValue.pack(width2, n1.intrinsicHeight(width2));
            this.secondaryBounds = new SizeValue(size2);
            this.secondaryMeasurables = n1 instanceof LayoutChild ? (LayoutChild) n1 : null;
            this.secondaryPlaceable = null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowOverflowState)) {
            return false;
        }
        ((FlowOverflowState) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return TextUtils2.ordinal(2) * 961;
    }

    public final String toString() {
        return TextUtils2.concat("FlowLayoutOverflowState(type=", "Clip", ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)");
    }
}
