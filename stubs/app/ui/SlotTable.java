/* Stand-in for the lazy list state part an item provider hands to each item (compose-foundation LazyLayoutPinnedItemList). */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class SlotTable {
    /** The keys of the items pinned to stay composed. */
    public final List<Object> slots = new ArrayList<>();
}
