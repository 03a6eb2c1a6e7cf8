/* Stand-in: the code's short name for Compose's box measure policy (BoxKt.maybeCachedBoxMeasurePolicy), handed on to BoxLayout. */
package app.ui;

public final class oa {
    private oa() {
    }

    public static BoxMeasurePolicy e(AlignmentValue alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
