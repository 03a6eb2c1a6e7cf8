/*
 * Stores one paragraph's place in a text made of several paragraphs: its character range, its line
 * range and its vertical span from top to bottom. equals and hashCode cover all seven fields. Both
 * conversion methods take startIndex as the paragraph's first character in the whole text.
 */
package app.ui;

/**
 * Holds info about a paragraph and its start/end offset in the whole text.
 */
public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final float top;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Shifts both ends of the packed range by the paragraph's start index. With [z] set, the zero
     * range is returned unchanged.
     */
    public final long toLocalOffset(long j, boolean z) {
        // With z true and j equal to TextRange.Zero, Zero comes back as is instead of being
        // shifted.
        if (z) {
            long zero = TextRange.Zero;
            if (TextRange.equal(j, zero)) {
                return zero;
            }
        }
        int start = this.startIndex;
        // The long holds the range start in its high 32 bits and the end in its low 32. With
        // startIndex 10, the range 2..5 becomes 12..15.
        return Sets.packRange((int) (j >> 32) + start, (int) (j & 0xffffffffL) + start);
    }

    /**
     * Maps [index] locally from the whole text offsets to the paragraph offset.
     */
    public final int toLocalIndex(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        // Clamping comes first, so out-of-range indexes map to the paragraph's edges. With the
        // range 10..20, an index of 25 gives 10 and an index of 3 gives 0.
        return MathUtils.coerceIn(i, start, end) - start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphInfo) {
                ParagraphInfo info = (ParagraphInfo) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the floatToIntBits hashing below.
                if (this.paragraph.equals(info.paragraph) && startIndex == info.startIndex && endIndex == info.endIndex
                        && startLineIndex == info.startLineIndex && endLineIndex == info.endLineIndex
                        && Float.compare(top, info.top) == 0 && Float.compare(bottom, info.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with factor 31, covering exactly the fields that equals compares.
        int m = ((((paragraph.hashCode() * 31 + startIndex) * 31 + endIndex) * 31 + startLineIndex) * 31 + endLineIndex) * 31;
        int withTop = TextUtils2.hashFloat(top, m, 31);
        return Float.floatToIntBits(bottom) + withTop;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendAndClose(new StringBuilder("ParagraphInfo(paragraph=").append(paragraph).append(", startIndex=").append(startIndex)
                .append(", endIndex=").append(endIndex).append(", startLineIndex=").append(startLineIndex).append(", endLineIndex=")
                .append(endLineIndex).append(", top=").append(top).append(", bottom="), bottom, ')');
    }

    public final int startIndex;
    public final int startLineIndex;
    public final float bottom;
    public final int endIndex;
    public final int endLineIndex;

}
