/*
 * Stand-in for Compose's LayoutHelper (compose-ui text, Android): the paragraphs of a layout's
 * text (split after each line feed) and their bidi analysis.
 */
package app.ui;

import android.text.Layout;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public final class LayoutHelper {
    public final Layout layout;
    private final List<Integer> paragraphEnds = new ArrayList<>();

    public LayoutHelper(Layout layout) {
        this.layout = layout;
        final CharSequence text = layout.getText();
        int start = 0;
        do {
            int end = start;
            while (end < text.length() && text.charAt(end) != '\n') {
                end++;
            }
            start = end < text.length() ? end + 1 : end;
            paragraphEnds.add(start);
        } while (start < text.length());
    }

    /** The paragraph holding offset; upstream puts an offset at a paragraph end in the paragraph before. */
    public int paragraphForOffset(int offset, boolean upstream) {
        for (int i = 0; i < paragraphEnds.size(); i++) {
            final int end = paragraphEnds.get(i);
            if (offset < end || upstream && offset == end) {
                return i;
            }
        }
        return paragraphEnds.size() - 1;
    }

    public int paragraphStart(int paragraph) {
        return paragraph == 0 ? 0 : paragraphEnds.get(paragraph - 1);
    }

    /** The paragraph's Bidi, or null when it is all left-to-right. */
    public Bidi analyzeBidi(int paragraph) {
        final int start = paragraphStart(paragraph);
        final char[] chars = layout.getText().subSequence(start, paragraphEnds.get(paragraph)).toString().toCharArray();
        if (!Bidi.requiresBidi(chars, 0, chars.length)) {
            return null;
        }
        return new Bidi(chars, 0, null, 0, chars.length, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }
}
