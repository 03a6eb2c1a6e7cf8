package app.ui;

import kotlin.jvm.functions.Function1;

/** Small shared composables. */
public final class UiElements {
    private UiElements() {
    }

    /** A full-width row showing the label; pressing it hands the label to onClick. */
    public static void clickableRow(String label, boolean selected, Function1 onClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1201358455);
        ComposeUi.startNode(composer, "Row", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click((kotlin.jvm.functions.Function0) () -> onClick.invoke(label), true)));
        TextKt.text(label, null, selected ? Palette.accent : Palette.textPrimary, Dimens.sp(16), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
