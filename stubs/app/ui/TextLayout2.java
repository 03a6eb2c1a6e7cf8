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

    /** LazyListLayoutInfo: the stand-in measures and places nothing, so no item is visible. */
    public ListLayoutInfo getLayoutInfo() {
        return new ListLayoutInfo();
    }

    public static final class ListLayoutInfo {
        public final java.util.List<LineInfo> visibleItems = java.util.Collections.emptyList();
        public final int viewportEnd = 0;
    }

    /** Makes item [index] the first visible one. */
    public void scrollToItem(int index) {
        this.firstVisibleItemIndex = index;
        this.firstVisibleItemScrollOffset = 0;
    }
}
