/*
 * Stand-in for Compose's progress indicators and the focus-scaling button (compose-material3 /
 * tv-material): each emits a node; the button keeps its click handler on the modifier chain so
 * UiNode.click() can press it. Nothing is drawn or animated.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap): indeterminate. */
    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        UiNode node = ComposeUi.leaf(composer, "CircularProgressIndicator", null, modifier);
        node.props.put("color", color);
    }

    /** LinearProgressIndicator(progress) with progress in 0..1. */
    public static void bar(float progress, Composer composer) {
        UiNode node = ComposeUi.leaf(composer, "LinearProgressIndicator", null, ModifierCompanion.INSTANCE);
        node.props.put("progress", Math.max(0f, Math.min(1f, progress)));
    }

    /**
     * A button that grows by scale when focused: onClick, modifier, shape, scale, container colour,
     * focused container colour, border width, enabled, border, interaction source, content (row scope).
     */
    public static void scaledFocusButton(Function0 onClick, Modifier modifier, CornerRadius shape, float scale, long containerColor,
            long focusedContainerColor, float borderWidth, boolean enabled, Object border, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1976345003);
        Modifier chain = ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE,
                new ModifierElement.Click(onClick, (defaults & 0x80) != 0 || enabled));
        UiNode node = ComposeUi.layout(composer, "Button", LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0),
                chain, BoxScope.INSTANCE, content);
        node.props.put("shape", shape);
        node.props.put("scale", scale);
        node.props.put("containerColor", containerColor);
        composer.end(false);
    }
}
