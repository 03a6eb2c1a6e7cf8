/* Stand-in for Compose's Alignment.Companion (compose-ui): the alignments the app's layouts use. */
package app.ui;

public final class Alignment3 {
    public static final AlignmentValue topStart = new AlignmentValue("TopStart");
    public static final AlignmentValue center = new AlignmentValue("Center");
    /** The alignment a spinner's box centres it with. */
    public static final AlignmentValue CASE_0 = center;
    public static final AlignmentValue start = new AlignmentValue("Start");
    public static final AlignmentValue end = new AlignmentValue("End");
    public static final AlignmentValue centerHorizontally = new AlignmentValue("CenterHorizontally");
    public static final AlignmentValue centerVertically = new AlignmentValue("CenterVertically");
    public static final AlignmentValue centerStart = new AlignmentValue("CenterStart");
    /** Horizontal alignment of a column's children. */
    public static final AlignmentValue columnAlignment = start;
    /** Vertical alignment of a row's children. */
    public static final AlignmentValue rowAlignment = new AlignmentValue("Top");
    /** A box's default content alignment. */
    public static final AlignmentValue boxAlignment = topStart;

    private Alignment3() {
    }
}
