/* Stand-in for Compose's focus modifiers (compose-ui focus): the chain keeps the focus callback. Nothing takes focus. */
package app.ui;

public final class FocusLayout {
    private FocusLayout() {
    }

    /** Modifier.onFocusChanged(callback) on a node that may take focus or not. */
    public static Modifier focusRequester(Modifier modifier, boolean focusable, Callback onFocusChanged) {
        return ModifierElement.with(modifier, "onFocusChanged", focusable, onFocusChanged);
    }
}
