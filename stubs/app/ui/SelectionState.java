/* Stand-in for Compose's TextPreparedSelectionState (compose-foundation text): the x kept while moving up and down. */
package app.ui;

public final class SelectionState {
    public Float cachedX;
}
