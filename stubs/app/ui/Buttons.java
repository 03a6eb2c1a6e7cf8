/* Stand-in for Compose's Button (compose-material3): a "Button" node holding the click handler, with its content (row scope) composed in it. Nothing is drawn. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, flag, shape, colors, border, content). */
    public static void Button(Function0 onClick, Modifier modifier, boolean flag, Object shape, Object colors, Object border, Object content,
            Composer composer, int changed) {
        Modifier chain = ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true));
        UiNode node = ComposeUi.layout(composer, "Button", LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0),
                chain, BoxScope.INSTANCE, content);
        node.props.put("shape", shape);
    }
}
