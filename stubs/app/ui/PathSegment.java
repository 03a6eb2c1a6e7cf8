/* Stand-in for Compose's PathNode (compose-ui graphics vector): the base of the path commands. Nothing is drawn. */
package app.ui;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    /** The int is the mask of arguments left at their default (bit 1 isCurve, bit 2 isQuad); a given one is true, a default false. */
    public PathSegment(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = (defaultsMask & 2) == 0;
    }
}
