/* Stand-in for Compose's LazyListItemInfo (compose-foundation): a placed item's index, offset and size. */
package app.ui;

public final class LineInfo {
    public final int index;
    public final int offset;
    public final int size;

    public LineInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
