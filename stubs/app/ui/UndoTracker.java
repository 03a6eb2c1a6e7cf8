/* Stand-in for Compose's UndoManager (compose-foundation text): whether the next change starts a new undo snapshot. */
package app.ui;

public final class UndoTracker {
    public boolean forceNextSnapshot;
}
