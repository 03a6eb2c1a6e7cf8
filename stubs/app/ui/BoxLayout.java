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

    /** Places a Box child in a box of the given size by the alignment's name (Start and End mirror in Rtl). */
    public static void place(PlacementContext scope, androidx.compose.ui.layout.Placeable placeable, LayoutChild child,
            LayoutDirection direction, int boxWidth, int boxHeight, AlignmentValue alignment) {
        String name = alignment == null ? "TopStart" : alignment.name;
        int freeX = boxWidth - placeable.width;
        int freeY = boxHeight - placeable.height;
        int x = name.endsWith("End") ? freeX : name.endsWith("Center") || name.equals("CenterHorizontally") ? freeX / 2 : 0;
        if (direction == LayoutDirection.Rtl) {
            x = freeX - x;
        }
        int y = name.startsWith("Bottom") ? freeY : name.startsWith("Center") ? freeY / 2 : 0;
        scope.place(placeable, x, y);
    }
}
