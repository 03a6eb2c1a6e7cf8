/* Stand-in for Compose's LazyListItemInfo (compose-foundation): a placed item's index, offset and size. */
package app.ui;

public final class LineInfo extends ItemInfo {
    public final int index;
    public final int offset;
    public final int size;
    /** The item's index and size under their names for a list of text lines. */
    public final int lineIndex;
    public final int height;

    public LineInfo(int index, int offset, int size) {
        super(index);
        this.index = index;
        this.offset = offset;
        this.size = size;
        this.lineIndex = index;
        this.height = size;
    }
}
