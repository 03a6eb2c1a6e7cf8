/*
 * Stand-in for Compose's NavigationBarItem (compose-material3): emits a "NavigationBarItem" node
 * that holds the click handler and the selected flag, and composes its icon and label in it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NavBarButton {
    private NavBarButton() {
    }

    /** NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors). */
    public static void item(Object scope, boolean selected, Function0 onClick, Object icon, Modifier modifier, boolean enabled, Object label,
            boolean alwaysShowLabel, NavItemColors colors, Composer composer, int changed) {
        composer.startReplaceGroup(-1653407946);
        Modifier chain = ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true));
        UiNode node = ComposeUi.startNode(composer, "NavigationBarItem", null, null, chain);
        node.props.put("selected", selected);
        node.props.put("color", selected ? colors.textSelected : colors.textUnselected);
        ComposeUi.compose(icon, null, composer);
        ComposeUi.compose(label, null, composer);
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
