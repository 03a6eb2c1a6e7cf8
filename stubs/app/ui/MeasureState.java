/*
 * Stand-in for compose-foundation's scrolling state (ScrollingLogic): orientation, the nested fling
 * dispatcher, the optional measurer and the scrollable it flings. Nothing is animated.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollableState;

public final class MeasureState {
    public MeasureSource source;
    public Object scope;
    public Orientation orientation = Orientation.Vertical;
    public Measurer measurer;
    public final Sizing sizing = new Sizing();
    public final FlingDispatcher dispatcher = new FlingDispatcher();
    public ScrollableState scrollable;

    /** Flings with the given packed velocity and returns what was left over. */
    public ConstraintsFactory fling(long velocity) {
        return new ConstraintsFactory(scrollable == null ? velocity
                : androidx.compose.foundation.gestures.a.a(scrollable, velocity));
    }

    /** Measures the given constraints and then runs the smoother. */
    public interface Measurer {
        Object measure(ConstraintsFactory constraints, Object smoother);
    }

    /** Whether a remeasure is pending and whether the size changed since the last pass. */
    public static final class Sizing {
        public boolean remeasure;
        public boolean changed;

        public boolean needsRemeasure() {
            return remeasure;
        }

        public boolean hasChanged() {
            return changed;
        }
    }

    /** Nested-scroll fling dispatcher with no parent: the parent consumes nothing before or after. */
    public static final class FlingDispatcher {
        public ConstraintsFactory preFling(long available) {
            return new ConstraintsFactory(0L);
        }

        public ConstraintsFactory postFling(long consumed, long available) {
            return new ConstraintsFactory(0L);
        }
    }
}
