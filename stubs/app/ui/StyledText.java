/* Stand-in for Compose's AnnotatedString: its text (styles are not rebuilt); a CharSequence like the original. */
package app.ui;

public final class StyledText implements CharSequence {
    public final String text;
    public final Object spanStyles;

    /** AnnotatedString(text, spanStyles) with the defaults the mask names. */
    public StyledText(String text, Object spanStyles, int defaultsMask) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyledText && ((StyledText) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
