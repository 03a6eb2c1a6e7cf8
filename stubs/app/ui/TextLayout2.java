/*
 * Stand-in for Compose's LazyListState / ScrollState (compose-foundation): the first visible item
 * and its scroll offset. Nothing scrolls: every item is composed.
 */
package app.ui;

public final class TextLayout2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public TextLayout2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** Makes item [index] the first visible one. */
    public void scrollToItem(int index) {
        this.firstVisibleItemIndex = index;
        this.firstVisibleItemScrollOffset = 0;
    }
}
