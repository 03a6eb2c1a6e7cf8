/*
 * Stand-in for Compose's LazyListMeasureResult (compose-foundation) as PlayerDefaults2 builds the
 * empty one: no first item, no items, the measure result, the axis and the rest of the values.
 */
package app.ui;

import java.util.List;

public final class PlayerOptions {
    public final Object firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final ControlsConfig measureResult;
    public final boolean remeasureNeeded;
    public final Object defaults;
    public final List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final Orientation orientation;

    /**
     * scrollBackAmount, afterContentPadding and mainAxisItemSpacing are dropped here, while
     * Compose's LazyListMeasureResult keeps them as properties.
     */
    public PlayerOptions(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            ControlsConfig measureResult, boolean remeasureNeeded, int scrollBackAmount, Object defaults, List visibleItemsInfo,
            int viewportStartOffset, int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.remeasureNeeded = remeasureNeeded;
        this.defaults = defaults;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
    }
}
