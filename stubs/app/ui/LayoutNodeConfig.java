/* Stand-in for what a layout modifier coordinator is built with: its layout node and the lookahead scope, if any. */
package app.ui;

public class LayoutNodeConfig {
    public final LayoutNode layoutNode;
    public Object lookaheadScope;

    public LayoutNodeConfig(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
