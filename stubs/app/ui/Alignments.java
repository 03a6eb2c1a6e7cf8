/* Stand-in: the code's second name for Compose's Alignment values (Alignment3). */
package app.ui;

public final class Alignments {
    public static final AlignmentValue center = Alignment3.center;
    public static final AlignmentValue topStart = Alignment3.topStart;
    public static final AlignmentValue start = Alignment3.start;
    public static final AlignmentValue end = Alignment3.end;
    public static final AlignmentValue centerHorizontally = Alignment3.centerHorizontally;
    public static final AlignmentValue l = topStart;
    /**
     * Only a name, compared by identity, unlike Compose's BiasAlignment, which is equal by its
     * bias.
     */
    public static final AlignmentValue m = new AlignmentValue("TopCenter");
    public static final AlignmentValue r = new AlignmentValue("BottomStart");
    public static final AlignmentValue s = new AlignmentValue("BottomCenter");
    public static final AlignmentValue w = start;

    private Alignments() {
    }
}
