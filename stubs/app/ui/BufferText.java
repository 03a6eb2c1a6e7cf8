/* Stand-in for Compose's PartialGapBuffer (compose-ui text input): the text being edited. */
package app.ui;

public final class BufferText {
    private final StringBuilder chars;

    public BufferText(CharSequence text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
