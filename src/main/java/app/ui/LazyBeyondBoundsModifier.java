/*
 * Modifier-local provider that tells a lazy list whether more items exist past the laid-out
 * interval in a given direction. Directions are ints: 1 and 2 are before and after, 3 and 4 are
 * the horizontal directions resolved by layout direction, and 5 and 6 are the vertical ones.
 * hasItemsBeyond rejects directions across the list's orientation, then uses isForward to compare
 * against the first or last index. The remaining methods make it a single modifier element that
 * provides itself under the beyond-bounds key.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyBeyondBoundsModifier implements ModifierLocalProvider {
    public static final BeyondBoundsInfo EMPTY_SCOPE = new BeyondBoundsInfo();

    public final LazyListItemProvider itemProvider;
    public final LazyListState state;
    public final LayoutDirection layoutDirection;
    public final Orientation orientation;

    public LazyBeyondBoundsModifier(LazyListItemProvider itemProvider, LazyListState state, LayoutDirection layoutDirection, Orientation orientation) {
        this.itemProvider = itemProvider;
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }

    public final boolean hasItemsBeyond(Interval interval, int direction) {
        Orientation orientation = this.orientation;
        // A direction across the orientation has nothing beyond it: 5 and 6 on a horizontal list,
        // or 3 and 4 on a vertical list.
        if (direction == 5 || direction == 6) {
            if (orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Forward compares the end with the last index, backward compares the start with 0.
        // Example: 20 items and interval 5..19 give 19 < 19 false going forward and 5 > 0 true
        // going backward.
        if (isForward(direction) ? interval.end < this.itemProvider.getItemCount() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    /**
     * 1 and 5 are backward and 2 and 6 are forward. 3 is forward only for layout-direction ordinal
     * 1, and 4 only for ordinal 0. Any other direction throws.
     */
    public final boolean isForward(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction != 5) {
            if (direction == 6) {
                return true;
            }
            LayoutDirection layoutDirection = this.layoutDirection;
            if (direction == 3) {
                int ordinal = layoutDirection.ordinal();
                if (ordinal == 0) {
                    return false;
                }
                if (ordinal != 1) {
                    throw new UnexpectedBranchException(0);
                }
                return true;
            }
            if (direction == 4) {
                int ordinal = layoutDirection.ordinal();
                if (ordinal == 0) {
                    return true;
                }
                if (ordinal != 1) {
                    throw new UnexpectedBranchException(0);
                }
            } else {
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
            }
        }
        return false;
    }

    @Override
    public final boolean any(Function1 predicate) {
        // As a single element, any and foldIn apply the function only to this element.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final ModifierLocalKey getKey() {
        return ModifierLocalKeys.beyondBoundsLayout;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier then(Modifier other) {
        return ComposerRestarter.then(this, other);
    }
}
