/* Stand-in for compose-foundation's LazyLayoutBeyondBoundsInfo: the item intervals kept composed beyond the visible ones. */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class BeyondBoundsInfo {
    public final List<Interval> intervals = new ArrayList<>();
}
