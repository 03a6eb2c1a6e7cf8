/*
 * Stand-in for the composable ScreenContent re-invokes (ScreenContents.render), which no file
 * holds: a "ScreenContent" node showing the title on its modifier, with its scope and id kept on
 * the node.
 */
package app.ui;

public final class ScreenContents {
    private ScreenContents() {
    }

    public static void render(Scope scope, String title, Modifier modifier, long id, Composer composer, int changed) {
        UiNode node = ComposeUi.leaf(composer, "ScreenContent", title, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        node.props.put("scope", scope);
        node.props.put("id", id);
    }
}
