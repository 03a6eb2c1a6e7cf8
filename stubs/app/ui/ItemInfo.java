/* Stand-in for Compose's LazyListItemInfo (compose-foundation) read by its index as "start". */
package app.ui;

public class ItemInfo {
    public final int start;

    public ItemInfo(int start) {
        this.start = start;
    }
}
