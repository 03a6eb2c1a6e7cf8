/* Stand-in for Compose's LookaheadLayoutCoordinates: the coordinates of a lookahead pass. */
package app.ui;

public interface LookaheadHelper {
    LookaheadDelegate getLookaheadDelegate();
}
