/*
 * Lookahead-side coordinator for one layout node wrapper; it hands density, font scale, direction,
 * parent data and neighbours on to that wrapper. A measure result is stored through
 * access$setMeasureResult, which also updates the packed measured size and mirrors changed
 * alignment lines into extras. Placement goes through placeAt, then placeSelfAt, which records the
 * offset and invalidates placement only when it moves, and finally placeChildren on the stored
 * result. Any path that reads getMeasureResult before a result is stored throws. getOffsetFrom
 * sums stored offsets along the nextWrapper chain.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class LookaheadDelegate extends NodeCoordinator implements LookaheadScope {
    /**
     * Copy of the alignment lines from the latest differing measure result; stays null until the
     * first non-empty set is copied.
     */
    public LinkedHashMap extras;
    /**
     * Packed position from the last placeSelfAt; starts at 0 and is reused by placeSelf.
     */
    public long lastOffset;
    /**
     * Null until measured; isMeasured and getMeasureResult both key off this.
     */
    public MeasureResult measureResult;
    public final LinkedHashMap oldAlignmentLines;
    public final SharedLookaheadHelper sharedHelper;
    public final LayoutNodeWrapper wrapper;

    // Updates the measured size and copies the alignment lines when they changed with the new result
    public static final void access$setMeasureResult(LookaheadDelegate lookaheadDelegate, MeasureResult measureResult) {
        UnitValue unit;
        if (measureResult != null) {
            lookaheadDelegate.setMeasuredSize(SerializerBuilder.pack(measureResult.getWidth(), measureResult.getHeight()));
            unit = UnitValue.INSTANCE;
        } else {
            unit = null;
        }
        // A null result resets the measured size to 0 instead of keeping the old size.
        if (unit == null) {
            lookaheadDelegate.setMeasuredSize(0L);
        }
        // Alignment lines are compared only when the result differs from the stored one; a null
        // result never touches extras.
        if (!SettingsScreens.equalsNullable(lookaheadDelegate.measureResult, measureResult) && measureResult != null) {
            // Copying is skipped when both the old and new line sets are empty, or when they are
            // already equal, so an unchanged set causes no reset.
            if (((lookaheadDelegate.extras != null && !lookaheadDelegate.extras.isEmpty()) || !measureResult.getAlignmentLines().isEmpty()) && !SettingsScreens.equalsNullable(measureResult.getAlignmentLines(), lookaheadDelegate.extras)) {
                LookaheadPassDelegate lookaheadPassDelegate = lookaheadDelegate.wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate;
                // The node's lookahead pass delegate must exist here; checkNotNull throws
                // otherwise.
                SettingsScreens.checkNotNull(lookaheadPassDelegate);
                lookaheadPassDelegate.oldAlignmentLinesOwner.reset();
                LinkedHashMap linkedHashMap = lookaheadDelegate.extras;
                LinkedHashMap linkedHashMap2 = linkedHashMap;
                if (linkedHashMap == null) {
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap<>();
                    lookaheadDelegate.extras = linkedHashMap3;
                    linkedHashMap2 = linkedHashMap3;
                }
                // Clearing before putAll makes extras an exact mirror of the new lines while
                // keeping the same map instance; lines absent from the new result are dropped.
                linkedHashMap2.clear();
                linkedHashMap2.putAll(measureResult.getAlignmentLines());
            }
        }
        // Stored after the comparison so the check above always sees the previous result.
        lookaheadDelegate.measureResult = measureResult;
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final LookaheadHelper getLookaheadHelper() {
        return this.sharedHelper;
    }

    public void notifyResultChanged() {
        // Throws IllegalStateException if called before a measure result is stored.
        getMeasureResult().placeChildren();
    }

    @Override
    public final long getLastOffset() {
        return this.lastOffset;
    }

    @Override
    public final void placeSelf() {
        // Re-places at the remembered offset with z-index 0 and no layer callback.
        placeAt(this.lastOffset, 0.0f, null);
    }

    public final void placeSelfAt(long j) {
        // An equal offset skips both notification and placement invalidation, so repeated
        // placement at the same spot is cheap.
        if (!OffsetUtils.sameOffset(this.lastOffset, j)) {
            this.lastOffset = j;
            LayoutNodeWrapper layoutNodeWrapper = this.wrapper;
            LookaheadPassDelegate lookaheadPassDelegate = layoutNodeWrapper.layoutNode.layoutDelegate.lookaheadPassDelegate;
            if (lookaheadPassDelegate != null) {
                // Children using coordinates are told only when a lookahead pass delegate exists.
                lookaheadPassDelegate.notifyChildrenUsingCoordinatesWhilePlacing();
            }
            NodeCoordinator.invalidatePlacement(layoutNodeWrapper);
        }
        // When the inherited needsPlaceCallback flag is set, the placement run below is skipped.
        if (needsPlaceCallback) {
            return;
        }
        // Runs the placement step with a LookaheadDelegate2 built from the current result and this
        // delegate; it requires a stored measure result.
        runPlacement(new LookaheadDelegate2(getMeasureResult(), this));
    }

    @Override
    public final void placeAt(long j, float f, Callback callback) {
        // The z-index and layer callback arguments are ignored; only the offset is used.
        placeSelfAt(j);
        // With skipPlacementInIntermediateStep set, the offset is still recorded but children are
        // not placed.
        if (skipPlacementInIntermediateStep) {
            return;
        }
        notifyResultChanged();
    }

    @Override
    public final float getDensity() {
        return this.wrapper.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapper.layoutNode.layoutDirection;
    }

    @Override
    public final NodeCoordinator getNextLookaheadDelegate() {
        // Returns null when there is no next wrapper, or when that wrapper has no lookahead
        // delegate.
        LayoutNodeWrapper nextWrapper = this.wrapper.nextWrapper;
        if (nextWrapper != null) {
            return nextWrapper.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final NodeCoordinator getPrevLookaheadDelegate() {
        LayoutNodeWrapper prevWrapper = this.wrapper.prevWrapper;
        if (prevWrapper != null) {
            return prevWrapper.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final Object getParentData() {
        return this.wrapper.getParentData();
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        // Reached whenever placement or notifyResultChanged runs before access$setMeasureResult
        // has given a non-null result.
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final boolean isMeasured() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.wrapper.layoutNode;
    }

    @Override
    public final float getFontScale() {
        return this.wrapper.getFontScale();
    }

    public LookaheadDelegate(LayoutNodeWrapper layoutNodeWrapper) {
        this.wrapper = layoutNodeWrapper;
        this.lastOffset = 0L;
        // The helper wraps this delegate and is returned by getLookaheadHelper.
        this.sharedHelper = new SharedLookaheadHelper(this);
        this.oldAlignmentLines = new LinkedHashMap<>();
    }

    /**
     * Sums lastOffset from this delegate up to the given one, which is excluded; the target must
     * lie on the nextWrapper chain or checkNotNull throws. Example: if this offset is (2,3), the
     * next one is (5,0) and the one after that is the target, the result is (7,3). If the target
     * is this delegate, the result is 0.
     */
    public final long getOffsetFrom(LookaheadDelegate lookaheadDelegate, boolean z) {
        long offset = 0L;
        LookaheadDelegate lookaheadDelegate2 = this;
        while (!lookaheadDelegate2.equals(lookaheadDelegate)) {
            // With z true, delegates that are shallow placing add nothing but the walk still
            // passes through them.
            if (!lookaheadDelegate2.isShallowPlacing || !z) {
                offset = OffsetUtils.plus(offset, lookaheadDelegate2.lastOffset);
            }
            LayoutNodeWrapper nextWrapper = lookaheadDelegate2.wrapper.nextWrapper;
            SettingsScreens.checkNotNull(nextWrapper);
            lookaheadDelegate2 = nextWrapper.getLookaheadDelegate();
            SettingsScreens.checkNotNull(lookaheadDelegate2);
        }
        return offset;
    }
}
