/*
 * Reports a text layout's height and the vertical offset of a given line. It uses the laid-out
 * line when that line is present and an average-height estimate otherwise.
 */
package app.ui;

import java.util.List;

public final class LineMetrics {
    public final TextLayout2 measurer;

    public LineMetrics(TextLayout2 textLayout) {
        this.measurer = textLayout;
    }

    public int getHeight() {
        return this.measurer.context.heights.getHeight();
    }

    public float getOffset(int i) {
        TextLayout2 textLayout = this.measurer;
        LayoutInfo layoutInfo = textLayout.getLayoutInfo();
        if (((List) layoutInfo.lines).isEmpty()) {
            // With no laid-out lines there is nothing to average, so the offset is 0 and the
            // division below is never reached.
            return 0.0f;
        }
        Object lines = layoutInfo.lines;
        int size = ((List) lines).size();
        int i2 = 0;
        int i3 = 0;
        Object next;
        while (true) {
            if (i3 >= size) {
                next = null;
                break;
            }
            next = ((List) lines).get(i3);
            // Searches by the stored lineIndex, not by list position.
            if (((LineInfo) next).lineIndex == i) {
                break;
            }
            i3++;
        }
        LineInfo lineInfo = (LineInfo) next;
        if (lineInfo == null) {
            // Estimate from the average line height when the line is not laid out
            int size2 = ((List) lines).size();
            int total = 0;
            for (; i2 < size2; i2++) {
                total += ((LineInfo) ((List) lines).get(i2)).height;
            }
            // For example heights 20 and 30 with padding 5 give 50 / 2 + 5 = 30; integer division
            // drops any remainder.
            int average = total / ((List) lines).size() + layoutInfo.padding;
            return (float) ((i - getHeight()) * average) - textLayout.context.offsets.getTopOffset();
        }
        return lineInfo.offset;
    }
}
