/*
 * Keeps this node registered in its optional HandlerChain's handler collection while attached and
 * removes it on detach. It also turns off automatic invalidation.
 */
package app.ui;

public final class AttachableItem extends ModifierNode {
    public HandlerChain attachment = null;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        HandlerChain chain = this.attachment;
        // Removing before adding means a repeated attach leaves one entry, even if handlers allows
        // duplicates.
        if (chain != null) {
            chain.handlers.remove(this);
        }
        if (chain != null) {
            chain.handlers.add(this);
        }
        this.attachment = chain;
    }

    @Override
    public final void onDetach() {
        HandlerChain chain = this.attachment;
        if (chain != null) {
            chain.handlers.remove(this);
        }
    }
}
