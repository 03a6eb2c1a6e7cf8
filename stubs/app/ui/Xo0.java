/*
 * Stand-in: the code's short name for material3's AlertDialog, which emits a "Dialog" node with the
 * title, the text and the two buttons composed in it. Nothing is drawn.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Xo0 {
    private Xo0() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, ...). */
    public static void a(Function0 onDismiss, Object confirmButton, Modifier modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            Composer composer, int changed, int defaults) {
        ComposeUi.dialog(onDismiss, new DialogOptions(true, true, true), (kotlin.jvm.functions.Function2) (c, flags) -> {
            UiNode node = ComposeUi.startNode(composer, "AlertDialog", null, null, modifier);
            node.props.put("containerColor", containerColor);
            for (Object slot : new Object[]{title, text, dismissButton, confirmButton}) {
                if (slot != null) {
                    ComposeUi.compose(slot, null, composer);
                }
            }
            ComposeUi.endNode(composer);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }
}
