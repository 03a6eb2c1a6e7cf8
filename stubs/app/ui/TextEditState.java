/* Stand-in for Compose's EditingBuffer (compose-ui text input): the edited text and its composing region (-1 when none). */
package app.ui;

public final class TextEditState {
    public final Object text;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditState(BufferText text) {
        this.text = text;
    }

    /** Marks [start, end) as the composing region. */
    public void setComposition(int start, int end) {
        int length = ((BufferText) text).length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("composition [" + start + ", " + end + ") is out of 0.." + length);
        }
        if (start >= end) {
            throw new IllegalArgumentException("composition start " + start + " is not before end " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }
}
