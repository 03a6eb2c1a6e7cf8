/* Stand-in for Compose's LookaheadPassDelegate as the lookahead coordinator uses it. */
package app.ui;

public class LookaheadPassDelegate {
    public final AlignmentLinesOwner oldAlignmentLinesOwner = new AlignmentLinesOwner();
    public boolean childrenMoved;

    /** Children that read coordinates while placing are told the offset changed. */
    public void notifyChildrenUsingCoordinatesWhilePlacing() {
        childrenMoved = true;
    }

    /** Compose's AlignmentLines of a pass: they are computed again after reset. */
    public static final class AlignmentLinesOwner {
        public boolean dirty;

        public void reset() {
            dirty = true;
        }
    }
}
