/* Stand-in: the code's short name for a mapping of packed positions from one coordinate space (Ve) to another. */
package app.ui;

public abstract class Th {
    public final Ve source;
    public final Ve target;
    public final int mode;

    public Th(Ve source, Ve target, int mode) {
        this.source = source;
        this.target = target;
        this.mode = mode;
    }

    /** Maps a packed position from the source space to the target space. */
    public abstract long a(long position);
}
