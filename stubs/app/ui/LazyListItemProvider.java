/* Stand-in for compose-foundation's LazyLayoutBeyondBoundsState: position, count and visibility of a lazy list's items. */
package app.ui;

public interface LazyListItemProvider {
    void cancelPending();

    int getCurrentPosition();

    int getItemCount();

    int getLastIndex();

    boolean hasItems();
}
