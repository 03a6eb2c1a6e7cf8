/* Stand-in for Compose's TextRange (compose-ui text): a selection from start to end. */
package app.ui;

public final class TextRangeValue {
    public final int start;
    public final int end;

    public TextRangeValue(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static boolean areEqual(TextRangeValue a, TextRangeValue b) {
        return a.start == b.start && a.end == b.end;
    }
}
