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

    /** modifier.focusProperties(block). */
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return ModifierElement.with(modifier, "focusProperties", block);
    }

    /** modifier.onFocusChanged(onChanged). */
    public static Modifier c(Modifier modifier, kotlin.jvm.functions.Function1 onChanged) {
        return ModifierElement.with(modifier, "onFocusChanged", onChanged);
    }
}
