/* Stand-in for Compose's TextLayout (compose-ui text, Android): line and position lookups on Android's text Layout. */
package app.ui;

import android.text.Layout;

public final class TextLayout {
    public final Lines layout;

    public TextLayout(Layout layout) {
        this.layout = new Lines(layout);
    }

    public int lineEnd(int line) {
        return layout.text.getLineEnd(line);
    }

    /** The x of the cursor before the offset. */
    public float horizontalPosition(int offset, boolean upstream) {
        return layout.text.getPrimaryHorizontal(offset);
    }

    /** The x of the cursor before the offset in the other direction of bidirectional text. */
    public float otherPosition(int offset, boolean upstream) {
        return layout.text.getSecondaryHorizontal(offset);
    }

    /** Android's Layout with Compose's upstream line lookup. */
    public static final class Lines {
        public final Layout text;

        Lines(Layout text) {
            this.text = text;
        }

        /** The line of the offset; upstream, an offset at the start of a line belongs to the line before. */
        public int getLineForOffset(int offset, boolean upstream) {
            int line = text.getLineForOffset(offset);
            return upstream && line > 0 && text.getLineStart(line) == offset ? line - 1 : line;
        }

        public int getLineStart(int line) {
            return text.getLineStart(line);
        }
    }
}
