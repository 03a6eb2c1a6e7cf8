/* Stand-in for Compose's clickable Card (compose-material3 / tv-material Card(onClick, ...)). */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Cards {
    private Cards() {
    }

    /**
     * Card(onClick, modifier, shape, scale, containerColor, contentColor, border width, (unused),
     * border, interaction source, content (column scope)).
     */
    public static void clickableCard(Function0 onClick, Modifier modifier, CornerRadius shape, float scale, long containerColor, long contentColor,
            float borderWidth, boolean unused, Object border, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1617312064);
        Modifier chain = ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true));
        UiNode node = ComposeUi.layout(composer, "Card", ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0),
                chain, BoxScope.INSTANCE, content);
        node.props.put("containerColor", containerColor);
        composer.end(false);
    }

    /** The app's titled poster card: title, image, rating badge, resume progress, favourite mark, click and long-click. */
    public static void titledCard(String title, String image, Function0 onClick, Modifier modifier, float width, String badge, Float progress,
            boolean isFavorite, Function0 onLongClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1370150123);
        CardContent.card(title, null, image, onClick, onLongClick, modifier, width, badge, true, isFavorite, composer);
        if (progress != null) {
            ProgressIndicator.bar(progress, composer);
        }
        composer.end(false);
    }
}
