/* Stand-in for the lookahead delegate of a layout modifier coordinator (Compose's LayoutModifierNodeCoordinator.LookaheadDelegateImpl). */
package app.ui;

public class LookaheadDelegateImpl extends LookaheadDelegate {
    public LookaheadDelegateImpl(LayoutNodeWrapper wrapper) {
        super(wrapper);
    }
}
