/* Stand-in: a mapping of packed positions from one coordinate space (LayoutCoordinates) to another. */
package app.ui;

public abstract class CoordinateMapping {
    public final LayoutCoordinates source;
    public final LayoutCoordinates target;
    public final int mode;

    public CoordinateMapping(LayoutCoordinates source, LayoutCoordinates target, int mode) {
        this.source = source;
        this.target = target;
        this.mode = mode;
    }

    /** Maps a packed position from the source space to the target space. */
    public abstract long a(long position);
}
