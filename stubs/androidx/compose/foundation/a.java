/*
 * Stand-in for Compose's background modifier (compose-foundation BackgroundKt) under the short
 * name the app's files call. Colour and shape are kept on the modifier chain; nothing is drawn.
 */
package androidx.compose.foundation;

import app.ui.Modifier;
import app.ui.ModifierElement;

public final class a {
    private a() {
    }

    /** background(color, shape). */
    public static Modifier b(Modifier modifier, long color, Object shape) {
        return ModifierElement.with(modifier, "background", color, shape);
    }

    /** clickable(enabled, onClickLabel, role, onClick): the handler is kept on the chain for UiNode.click(). */
    public static Modifier g(Modifier modifier, Object interactionSource, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierElement.chain(modifier, new ModifierElement.Click(onClick, true));
    }

    /** clickable(onClick) under the argument order BitUtils calls. */
    public static Modifier e(int defaults, Object role, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean flag) {
        return g(modifier, role, onClick, defaults);
    }

    /** modifier.background(brush). */
    public static Modifier a(Modifier modifier, Object brush) {
        return ModifierElement.with(modifier, "background", brush);
    }
}
