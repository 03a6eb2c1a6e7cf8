/*
 * Stand-in for Compose's LazyListState / ScrollState (compose-foundation): the first visible item
 * and its scroll offset. Nothing scrolls: every item is composed.
 */
package app.ui;

public final class TextLayout2 implements LazyListState, OptionsState {
    /** The remeasure job waiting to run; null when none. */
    public PendingJob pendingJob;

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

    public static final class ListLayoutInfo extends LayoutInfo {
        public final java.util.List<LineInfo> visibleItems = java.util.Collections.emptyList();
        public final int viewportEnd = 0;
        public final int totalItemsCount = 0;

        public ListLayoutInfo() {
            super(java.util.Collections.emptyList(), 0);
        }
    }

    /** The scroll position: the first visible item (getHeight) and its scroll offset (getTopOffset). */
    public final ScrollContext context = new ScrollContext();
    public final ScrollContext scrollPosition = context;

    public final class ScrollContext {
        public final ScrollContext heights = this;
        public final ScrollContext offsets = this;
        public final ScrollContext index = this;

        public int getIntValue() {
            return firstVisibleItemIndex;
        }

        public int getHeight() {
            return firstVisibleItemIndex;
        }

        public int getTopOffset() {
            return firstVisibleItemScrollOffset;
        }
    }

    /** getLayoutInfo and scrollToItem under the names a scroll animation calls. */
    public ListLayoutInfo getLayout() {
        return getLayoutInfo();
    }

    public void scrollTo(int index) {
        scrollToItem(index);
    }

    /** Makes item [index] the first visible one. */
    public void scrollToItem(int index) {
        this.firstVisibleItemIndex = index;
        this.firstVisibleItemScrollOffset = 0;
    }
}
