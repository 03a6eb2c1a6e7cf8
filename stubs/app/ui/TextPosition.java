/* Stand-in for Compose's Selection.AnchorInfo (compose-foundation text selection): a selection end's offset in a selectable text. */
package app.ui;

/**
 * Lacks AnchorInfo's direction field, so equals ignores direction, unlike Compose.
 */
public final class TextPosition {
    public final int offset;
    public final long selectableId;

    public TextPosition(int offset, long selectableId) {
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextPosition && ((TextPosition) o).offset == offset && ((TextPosition) o).selectableId == selectableId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
