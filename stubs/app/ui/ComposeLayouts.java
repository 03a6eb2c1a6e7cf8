/*
 * Stand-in for Compose material3's TextFieldLayout (the decoration box's layout): emits a
 * "TextFieldLayout" node and composes the slots inside it in the order they stand in the field
 * (leading icon, prefix, label, the text field, placeholder, suffix, trailing icon, then the
 * indicator and container). Nothing is measured or drawn; enabled and alpha are kept on the node.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    public static void render(Function2 content, ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda label,
            ComposableLambda prefix, ComposableLambda suffix, ComposableLambda placeholder, boolean enabled, float alpha, Callback shape,
            ComposableLambda border, ComposableLambda background, ColorScheme colorScheme, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-2112507061);
        UiNode node = ComposeUi.startNode(composer, "TextFieldLayout", null, null, ModifierCompanion.INSTANCE);
        node.props.put("enabled", enabled);
        node.props.put("alpha", alpha);
        Function2[] slots = {leadingIcon, prefix, label, content, placeholder, suffix, trailingIcon, border, background};
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
