/* Stand-in for Compose's TextLayout (compose-ui text, Android): the platform Layout of a paragraph. */
package app.ui;

import android.text.Layout;

public final class TextLayoutHelper {
    public final Layout layout;

    public TextLayoutHelper(Layout layout) {
        this.layout = layout;
    }

    /** The end offset of the line. */
    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }
}
