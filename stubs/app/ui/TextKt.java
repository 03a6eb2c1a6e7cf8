/*
 * Stand-in for Compose's material Text composable (compose-material3 TextKt.Text): emits a "Text"
 * node holding the string; colour, size, weight and style are kept on the node's props. Nothing
 * is measured or drawn.
 */
package app.ui;

public class TextKt {
    protected TextKt() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
     * lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
     * defaults).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1437412545);
        UiNode node = ComposeUi.leaf(composer, "Text", text, modifier);
        node.props.put("color", color != 0L ? color : style != null ? style.color : Palette.text);
        node.props.put("fontSize", fontSize != 0L ? fontSize : style != null ? style.fontSize : Dimens.sp(14));
        node.props.put("fontWeight", fontWeight != null ? fontWeight : style != null ? style.fontWeight : null);
        node.props.put("maxLines", maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        composer.end(false);
    }

    /** Text under the other name the code calls it by. */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
