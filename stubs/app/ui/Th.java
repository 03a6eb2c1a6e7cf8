/* Stand-in: the code's short name for a mapping of packed positions from one coordinate space (LayoutCoordinates) to another. */
package app.ui;

public abstract class Th {
    public final LayoutCoordinates source;
    public final LayoutCoordinates target;
    public final int mode;

    public Th(LayoutCoordinates source, LayoutCoordinates target, int mode) {
        this.source = source;
        this.target = target;
        this.mode = mode;
    }

    /** Maps a packed position from the source space to the target space. */
    public abstract long a(long position);
}
