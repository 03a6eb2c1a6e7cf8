/* Stand-in for Compose's Icon composable (compose-material3): an "Icon" node holding the image, its description (as the node's text) and tint. Nothing is drawn. */
package app.ui;

public final class IconRenderer {
    private IconRenderer() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void draw(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        UiNode node = ComposeUi.leaf(composer, "Icon", contentDescription, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        node.props.put("icon", icon);
        node.props.put("tint", tint);
    }

    /** A dialog's header icon, centred above its title. */
    public static void header(Object icon, boolean large, Composer composer, int changed, int defaults) {
        draw(icon, null, null, Palette.accent, composer, changed, 0);
    }
}
