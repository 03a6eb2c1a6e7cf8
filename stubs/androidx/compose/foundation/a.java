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
}
