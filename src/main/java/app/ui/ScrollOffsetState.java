/*
 * Tracks a scroll offset and the scrollable extent along one orientation, moving the offset just
 * enough to bring a given rectangle into view. Each updateOffset call stores the new extent and
 * adjusts the offset only if the rectangle's left or top changed since the last call. It then
 * clamps the offset to the extent. A list saver is provided for saving and restoring the state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class ScrollOffsetState {

    public static final StateSaver Saver = ComposeUpdater.listSaver(SaverLambdas.saveScrollOffset, RestorerLambdas.restoreScrollOffset);

    public final MutableFloatState offset;
    public final MutableFloatState size;
    public final MutableState orientation;
    public Rect2 bounds;
    public long lastSize;

    public ScrollOffsetState(Orientation orientation, float startOffset) {
        this.offset = Sets.floatState(startOffset);
        this.size = Sets.floatState(0.0F);
        this.bounds = Rect2.ZERO;
        this.lastSize = SizeDefaults.UNSPECIFIED;
        this.orientation = StateFlowFactory.stateOf(orientation, SessionManager.strategyTwelve);
    }

    public final void updateOffset(Orientation orientation, Rect2 newBounds, int controlBounds, int contentBounds) {
        // The extent is contentBounds minus controlBounds; for example, 1000 and 400 give 600, the
        // largest offset the final clamp allows.
        float containerSize = contentBounds - controlBounds;
        this.size.set(containerSize);
        Rect2 currentBounds = this.bounds;
        float currentLeft = currentBounds.left;
        MutableFloatState offsetState = this.offset;
        float trackingStart = newBounds.left;
        float bounds = newBounds.top;
        // Only a change of left or top triggers an adjustment, so a rectangle that only grows at
        // its far edge keeps the current offset.
        if (trackingStart != currentLeft || bounds != currentBounds.top) {
            boolean isVertical = orientation == Orientation.Vertical;
            if (isVertical) {
                trackingStart = bounds;
            }
            float trackingEnd;
            if (isVertical) {
                trackingEnd = newBounds.bottom;
            } else {
                trackingEnd = newBounds.right;
            }
            // Example: offset 100, view 400 and range 450 to 550. The end, 550, passes the view
            // end, 500, so the offset moves by 50 to 150.
            float currentTop = offsetState.get();
            float visibleSize = controlBounds;
            float currentBottom = currentTop + visibleSize;
            // Scroll just enough to bring the tracked range into view
            float adjustment = trackingEnd > currentBottom
                    || trackingStart < currentTop && trackingEnd - trackingStart > visibleSize
                    ? trackingEnd - currentBottom
                    : trackingStart < currentTop && trackingEnd - trackingStart <= visibleSize
                    ? trackingStart - currentTop
                    : 0.0F;
            offsetState.set(offsetState.get() + adjustment);
            this.bounds = newBounds;
        }
        // The clamp runs on every call, even when the bounds did not change, so a shrinking extent
        // pulls the offset back within 0 to the extent.
        offsetState.set(MathUtils.clamp(offsetState.get(), 0.0F, containerSize));
    }
}
