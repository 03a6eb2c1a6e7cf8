/*
 * Stand-in for Compose's Modifier.graphicsLayer(block) (compose-ui GraphicsLayerModifierKt) under
 * the short name the app's files call: the block is kept on the chain; nothing is drawn.
 */
package androidx.compose.ui.graphics;

import app.ui.Modifier;
import app.ui.ModifierElement;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** modifier.graphicsLayer(block). */
    public static Modifier a(Modifier modifier, Function1 block) {
        return ModifierElement.with(modifier, "graphicsLayer", block);
    }
}
