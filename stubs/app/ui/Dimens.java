/*
 * Stand-in for Compose's sp unit (compose-ui TextUnit) and the app's card and shelf composables
 * filed under the same facade name: each emits UiNodes with its texts, image URL and click handlers
 * on the modifier chain. Nothing is measured or drawn.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Dimens {
    private static final long SP = 1L << 32;

    private Dimens() {
    }

    /** value.sp, packed as Compose packs a TextUnit (unit type in the high word, float bits in the low one). */
    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** value.em, packed as Compose packs a TextUnit (em has unit type 2). */
    public static long em(double value) {
        return (2L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** The number of sp in a packed TextUnit. */
    public static float spValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    private static Modifier clickable(Modifier modifier, Function0 onClick, Function0 onLongClick) {
        Modifier chain = ModifierElement.chain(modifier, new ModifierElement.Click(onClick, true));
        return onLongClick == null ? chain : ModifierElement.with(chain, "onLongClick", onLongClick);
    }

    /**
     * A poster card: image, title, optional badge (rating), favourite mark and resume progress.
     * A width replaces the default poster width; showTitle puts the title under the poster.
     */
    public static void PosterCard(String title, String image, Function0 onClick, Modifier modifier, DpFormatter width, String badge,
            boolean isFavorite, Float progress, Function0 onLongClick, boolean showTitle, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1561127045);
        Modifier sized = androidx.compose.foundation.layout.d.m(modifier != null ? modifier : ModifierCompanion.INSTANCE, width != null ? width.value : 150);
        UiNode card = ComposeUi.startNode(composer, "Card", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0),
                clickable(sized, onClick, onLongClick));
        card.props.put("favorite", isFavorite);
        Images.RemoteImage(image, title, androidx.compose.foundation.layout.a.e(ModifierCompanion.INSTANCE, 0.6666667f), ImageScales.defaultScale, composer, 0);
        if (badge != null) {
            TextKt.text(badge, null, Palette.warning, sp(12), FontWeights.bold, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
        if (progress != null) {
            ProgressIndicator.bar(progress, composer);
        }
        if (showTitle) {
            TextKt.text(title, null, Palette.text, sp(13), null, null, 0L, null, 0L, 0, true, 2, 1, null, composer, 0, 0, 0);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** A category row: its name, marked when it is the active one; flagged carries the list's own mark (such as hidden). */
    public static void render(Category category, boolean active, boolean flagged, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        composer.startReplaceGroup(1870338315);
        UiNode row = ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0),
                clickable(ModifierCompanion.INSTANCE, onClick, onLongClick));
        row.props.put("selected", active);
        row.props.put("flagged", flagged);
        TextKt.text(category.name, null, active ? Palette.accent : flagged ? Palette.muted : Palette.text, sp(15), active ? FontWeights.bold : FontWeights.medium,
                null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** A wide continue-watching card: backdrop image with the title over it. */
    public static void WatchCard(String title, String image, Function0 onClick, float progress, Composer composer, int changed) {
        composer.startReplaceGroup(-1188043123);
        UiNode card = ComposeUi.startNode(composer, "Card", null, BoxLayout.boxMeasurePolicy(Alignment3.topStart, false),
                clickable(androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE, 260), onClick, null));
        Images.RemoteImage(image, title, androidx.compose.foundation.layout.d.c, ImageScales.defaultScale, composer, 0);
        TextKt.text(title, null, Palette.textPrimary, sp(14), FontWeights.semiBold, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        if (progress > 0f) {
            ProgressIndicator.bar(progress, composer);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** A home shelf: its title (when showTitle) above a lazy row built by content. */
    public static void g(String title, boolean showTitle, Function1 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2092542180);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        if (showTitle) {
            TextKt.text(title, androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 32, 0f, 2), 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1,
                    ((TypeScale) composer.consume(ThemeLocals.typography)).title, composer, 0, 0, 0);
        }
        LazyLayouts.lazyRow(ModifierCompanion.INSTANCE, ListStates.remember(0, composer, 1), new PaddingValues(32, 12, 32, 12), Arrangements.spacedBy(18),
                null, null, false, content, composer, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** MShelf under its other name (g). */
    public static void sectionHeader(String title, boolean showTitle, Function1 content, Composer composer, int changed, int defaults) {
        g(title, showTitle, content, composer, changed, defaults);
    }

    /** kotlin's ResultKt.throwOnFailure under the facade name a coroutine copy calls it by. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The poster width of the home shelves, in dp (the one the tab pages use). */
    public static float currentDimension(Composer composer) {
        return 130f;
    }
}
