/*
 * Stand-in for Compose's Modifier.focusGroup (compose-foundation FocusableKt) under the short name
 * the app's files call: marks the chain; nothing takes focus.
 */
package androidx.compose.foundation;

import app.ui.Modifier;
import app.ui.ModifierElement;

public final class f {
    private f() {
    }

    /** modifier.focusGroup(). */
    public static Modifier a(Modifier modifier) {
        return ModifierElement.with(modifier, "focusGroup");
    }

    /** modifier.focusable(enabled, interactionSource). */
    public static Modifier b(Modifier modifier, boolean enabled, Object interactionSource) {
        return ModifierElement.with(modifier, "focusable", enabled);
    }
}
