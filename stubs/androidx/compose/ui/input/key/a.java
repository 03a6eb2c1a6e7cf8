/*
 * Stand-in for Compose's Modifier.onKeyEvent(handler) (compose-ui KeyInputModifierKt) under the
 * short name the app's files call: the handler is kept on the chain, where a run or a test can
 * find it and hand it a key event.
 */
package androidx.compose.ui.input.key;

import app.ui.Modifier;
import app.ui.ModifierElement;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** modifier.onKeyEvent(handler). */
    public static Modifier b(Modifier modifier, Function1 handler) {
        return ModifierElement.with(modifier, "onKeyEvent", handler);
    }
}
