/*
 * Stand-in for the item composable ComposableWrapper re-invokes (ItemComposables.F), which no file
 * holds: an "Item" node showing the item's name on its modifier. Its state and values (w7, Y1, zi)
 * are kept on the node; nothing else is known of them.
 */
package app.ui;

public final class ItemComposables {
    private ItemComposables() {
    }

    public static void F(Modifier modifier, w7 state, String name, Y1 first, zi second, Composer composer, int changed) {
        UiNode node = ComposeUi.leaf(composer, "Item", name, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        node.props.put("state", state);
        node.props.put("first", first);
        node.props.put("second", second);
    }
}
