/*
 * Stand-in for Compose's BasicTextField(value, onValueChange, ...) with a placeholder: emits a
 * "TextField" node holding the text, with the placeholder as a Text child while the text is empty,
 * and keeps onValueChange on its modifier chain (named "onValueChange") so that a run or a test
 * can type into it. Nothing is drawn and no keyboard is shown.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, String placeholder, Modifier modifier, Composer composer) {
        composer.startReplaceGroup(-1820914622);
        ComposeUi.startNode(composer, "TextField", value, null, ModifierElement.with(modifier, "onValueChange", onValueChange));
        if (value.isEmpty() && placeholder != null) {
            TextKt.text(placeholder, null, Palette.muted, Dimens.sp(15), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
