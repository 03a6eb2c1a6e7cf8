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

    /** The app's channel logo (url, name, modifier, scale, fontSize): the image, or the name's first letter when there is no URL. */
    public static void show(String url, String name, Modifier modifier, ImageScales scale, long fontSize, Object placeholder, Composer composer, int changed, int defaults) {
        if (url == null || url.trim().isEmpty()) {
            String letter = name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase(java.util.Locale.ROOT);
            UiNode node = ComposeUi.leaf(composer, "Text", letter, modifier);
            node.props.put("fontSize", fontSize);
        } else {
            Images.RemoteImage(url, name, modifier, scale, composer, changed);
        }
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

    /** The app's episode card: title, caption (duration), subtitle, watch progress; clickable. */
    public static void posterCard(String title, String caption, String subtitle, Function0 onClick, Modifier modifier, float height, Float progress,
            boolean selected, boolean compact, boolean locked, Object image, String key, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-202766091);
        Modifier chain = ModifierElement.chain(androidx.compose.foundation.layout.d.f(modifier != null ? modifier : ModifierCompanion.INSTANCE, height),
                new ModifierElement.Click(onClick, true));
        UiNode node = ComposeUi.startNode(composer, "Card", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), chain);
        node.props.put("key", key);
        TextKt.text(title, null, Palette.text, Dimens.sp(15), FontWeights.medium, null, 0L, null, 0L, 0, true, 2, 1, null, composer, 0, 0, 0);
        if (caption != null) {
            TextKt.text(caption, null, Palette.muted, Dimens.sp(12), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
        if (subtitle != null) {
            TextKt.text(subtitle, null, Palette.muted, Dimens.sp(12), null, null, 0L, null, 0L, 0, true, 3, 1, null, composer, 0, 0, 0);
        }
        if (progress != null) {
            bar(progress, composer);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** The app's focusable category card: title, active and selected marks, style; click, focus-select and long-click. */
    public static void focusableCard(String title, boolean active, Function0 onClick, Function0 onSelected, Modifier modifier, Object style,
            boolean selected, Function0 onLongClick, Composer composer, int changed) {
        composer.startReplaceGroup(-202751144);
        Modifier chain = ModifierElement.with(ModifierElement.with(ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE,
                new ModifierElement.Click(onClick, true)), "onFocused", onSelected), "onLongClick", onLongClick);
        UiNode node = ComposeUi.startNode(composer, "Card", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0), chain);
        node.props.put("active", active);
        node.props.put("selected", selected);
        node.props.put("style", style);
        TextKt.text(title, null, active ? Palette.warning : Palette.text, Dimens.sp(15), selected ? FontWeights.bold : FontWeights.medium, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** LinearProgressIndicator(progress, modifier). */
    public static void progressBar(float progress, Modifier modifier, Composer composer, int changed, int defaults) {
        UiNode node = ComposeUi.leaf(composer, "LinearProgressIndicator", null, modifier);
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

    /** The app's own composition local that hands the home page's SafeRunner down to its content. */
    public static final CompositionLocalKey LOCAL_RUNNER = new CompositionLocalKey(() -> null);

    /** CircularProgressIndicator() with its defaults. */
    public static void spinner(Modifier modifier, Composer composer, int changed) {
        show(modifier != null ? modifier : ModifierCompanion.INSTANCE, Palette.accent, 4.0f, 0L, 0, composer, changed, 0);
    }

    /** The app's logo: its name at the given size, with the full name when expanded. */
    public static void logo(long fontSize, boolean expanded, Composer composer, int changed, int defaults) {
        String name = ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(app.vivaplay.mobile.R.string.app_name);
        TextKt.text(expanded || (defaults & 2) != 0 ? name : name.substring(0, 1), null, Palette.accent, fontSize, FontWeights.bold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
    }

    /** Text(text, modifier, style) in the theme's body style. */
    public static void text(String text, Modifier modifier, TextStyle style, Composer composer, int changed) {
        TextKt.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 1, style, composer, changed, 0, 0);
    }

    /** actionButton under the name the update dialog calls. */
    public static void textButton(String label, Function0 onClick, Modifier modifier, boolean focusFirst, boolean compact, Object icon,
            Composer composer, int changed, int defaults) {
        actionButton(label, onClick, modifier, focusFirst, compact, icon, composer, changed, defaults);
    }

    /** The app's outlined action button: label, onClick, modifier, focused first, compact, icon. */
    public static void actionButton(String label, Function0 onClick, Modifier modifier, boolean focusFirst, boolean compact, Object icon,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-202815335);
        Modifier chain = ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true));
        ComposeUi.startNode(composer, "Button", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0), chain);
        TextKt.text(label, null, Palette.text, Dimens.sp(15), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /**
     * The app's focus surface button: onClick, modifier, shape, scale, container colour, content
     * colour, border width, enabled, border, interaction source, and content that takes the box
     * scope and whether the button holds focus (nothing takes focus here, so false).
     */
    public static void button(Function0 onClick, Modifier modifier, CornerRadius shape, float scale, long containerColor, long contentColor,
            float borderWidth, boolean enabled, Object border, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1580893418);
        UiNode node = ComposeUi.startNode(composer, "Button", null, null,
                ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, enabled)));
        node.props.put("containerColor", containerColor);
        ((kotlin.jvm.functions.Function4) content).invoke(BoxScope.INSTANCE, false, composer, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** The details backdrop: its image, and a click that retries loading it. */
    public static void showBackdrop(Object image, Function0 onRetry, Modifier modifier, Composer composer, int changed) {
        UiNode node = ComposeUi.leaf(composer, "Backdrop", null, ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE, new ModifierElement.Click(onRetry, true)));
        node.props.put("image", image);
    }
}
