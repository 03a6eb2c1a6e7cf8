/*
 * Modifier node that binds itself to a TextInputSessionHolder while attached and publishes each
 * text layout result through a mutable state. onAttach registers this node in the holder, onDetach
 * hands it back through holder.release, and onTextLayout stores the latest result in value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class TextInputModifierNode extends ContextKey implements TextLayoutObserver, TextInputNode, ModifierNodeRole {
    public final MutableState value;
    public SelectionRegistry selectionRegistry;
    public TextInputSessionHolder holder;
    public TextLayoutState layoutState;

    public TextInputModifierNode(TextInputSessionHolder holder, TextLayoutState layoutState, SelectionRegistry selectionRegistry) {
        super();
        this.holder = holder;
        this.layoutState = layoutState;
        this.selectionRegistry = selectionRegistry;
        this.value = StateFlowFactory.create(null, SessionManager.strategyTwelve);
    }

    @Override
    public final void onTextLayout(TextLayoutResult result) {
        this.value.setValue(result);
    }

    @Override
    public final void onAttach() {
        TextInputSessionHolder sessionHolder = this.holder;
        // A holder accepts only one attached node at a time; a second attach before release
        // throws.
        if (sessionHolder.textInputModifierNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        sessionHolder.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.holder.release(this);
    }
}
