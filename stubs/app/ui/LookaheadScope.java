/* Stand-in for Compose's LookaheadCapablePlaceable members that the lookahead coordinator implements. */
package app.ui;

public interface LookaheadScope {
    boolean isLookingAhead();

    LookaheadHelper getLookaheadHelper();

    long getLastOffset();

    void placeSelf();

    NodeCoordinator getNextLookaheadDelegate();

    NodeCoordinator getPrevLookaheadDelegate();
}
