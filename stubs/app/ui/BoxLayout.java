/* Stand-in for Compose's Box (compose-foundation layout): the measure policy and the empty Box. */
package app.ui;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy boxMeasurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        ComposeUi.leaf(composer, "Box", null, modifier);
    }

    public static BoxMeasurePolicy measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
