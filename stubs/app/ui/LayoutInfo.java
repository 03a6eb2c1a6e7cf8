/* Stand-in for Compose's LazyListLayoutInfo (compose-foundation) read as text lines: the laid-out lines and the padding between them. */
package app.ui;

import java.util.List;

public class LayoutInfo {
    public final List<LineInfo> lines;
    public final int padding;

    public LayoutInfo(List<LineInfo> lines, int padding) {
        this.lines = lines;
        this.padding = padding;
    }
}
