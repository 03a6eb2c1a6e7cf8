/*
 * Stand-in for Compose's Modifier.focusRequester (compose-ui FocusRequesterModifierKt) under the
 * short name the app's files call: the requester is kept on the modifier chain, so a run or a test
 * can find the node it belongs to. Nothing takes focus.
 */
package androidx.compose.ui.focus;

import app.ui.FocusRequester;
import app.ui.Modifier;
import app.ui.ModifierElement;

public final class a {
    private a() {
    }

    /** modifier.focusRequester(requester). */
    public static Modifier b(Modifier modifier, FocusRequester requester) {
        return ModifierElement.with(modifier, "focusRequester", requester);
    }
}
