/*
 * Stand-in for Compose's BasicTextField(value, onValueChange, ...): emits a "TextField" node
 * holding the text, keeps onValueChange on its modifier chain (named "onValueChange", as
 * TextFields does) so that a run or a test can type into it, and composes the decoration box
 * inside it around the inner text field. Nothing is drawn and no keyboard is shown.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputField {
    private InputField() {
    }

    public static void content(String text, Callback onValueChange, Modifier modifier, boolean enabled, FieldTextStyle textStyle,
            ImeOptions keyboardOptions, ImeActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            TextTransform visualTransformation, TextLayoutCallback onTextLayout, InteractionTracker interactionSource,
            SolidBrush cursorBrush, ComposableBody decorationBox, ComposerScope composerScope, int changed) {
        Composer composer = (Composer) composerScope;
        composer.startReplaceGroup(945255183);
        UiNode node = ComposeUi.startNode(composer, "TextField", text, null, ModifierElement.with(modifier, "onValueChange", onValueChange));
        node.props.put("enabled", enabled);
        node.props.put("singleLine", singleLine);
        node.props.put("maxLines", maxLines);
        Function2 innerTextField = (c, ch) -> Unit.INSTANCE;
        if (decorationBox != null) {
            decorationBox.invoke(innerTextField, composer, 0);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
