/* Stand-in for Compose's Spacer composable (compose-foundation layout): an empty "Spacer" node with its size modifier. */
package app.ui;

public class SpacerKt {
    protected SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ComposeUi.leaf(composer, "Spacer", null, modifier);
    }
}
