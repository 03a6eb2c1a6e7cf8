/* Stand-in for Compose's LookaheadLayoutCoordinates of one lookahead coordinator. */
package app.ui;

public final class SharedLookaheadHelper implements LookaheadHelper {
    public final LookaheadDelegate lookaheadDelegate;

    public SharedLookaheadHelper(LookaheadDelegate lookaheadDelegate) {
        this.lookaheadDelegate = lookaheadDelegate;
    }

    @Override
    public LookaheadDelegate getLookaheadDelegate() {
        return lookaheadDelegate;
    }
}
