/*
 * The body the app's card composables share (stand-in for their Compose layout): a clickable
 * "Card" node with its image, title and subtitle texts, badge and favourite mark. Long-click is
 * kept on the modifier chain; nothing is drawn.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

final class CardContent {
    private CardContent() {
    }

    static void card(String title, String subtitle, String image, Function0 onClick, Function0 onLongClick, Modifier modifier, float width,
            String badge, boolean showTitle, boolean isFavorite, Composer composer) {
        Modifier chain = ModifierElement.chain(androidx.compose.foundation.layout.d.m(modifier != null ? modifier : ModifierCompanion.INSTANCE, width),
                new ModifierElement.Click(onClick, true));
        if (onLongClick != null) {
            chain = ModifierElement.with(chain, "onLongClick", onLongClick);
        }
        UiNode node = ComposeUi.startNode(composer, "Card", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), chain);
        node.props.put("favorite", isFavorite);
        Images.RemoteImage(image, title, ModifierCompanion.INSTANCE, ImageScales.defaultScale, composer, 0);
        if (badge != null) {
            TextKt.text(badge, null, Palette.warning, Dimens.sp(12), FontWeights.bold, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
        if (showTitle && title != null) {
            TextKt.text(title, null, Palette.text, Dimens.sp(13), null, null, 0L, null, 0L, 0, true, 2, 1, null, composer, 0, 0, 0);
        }
        if (subtitle != null) {
            TextKt.text(subtitle, null, Palette.muted, Dimens.sp(12), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
        ComposeUi.endNode(composer);
    }
}
