/* Stand-in for a Compose lazy list node and its scroll state: nothing is animated, a scroll lands at once. */
package app.ui;

import kotlin.Unit;

public class ScrollHost {
    public final Scroller scroller = new Scroller();

    public static final class Scroller {
        public int firstVisibleIndex;

        public Object scrollTo(int index) {
            firstVisibleIndex = index;
            return Unit.INSTANCE;
        }
    }
}
