package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * The settings screens' composables (rows of the Settings tab), on the Compose stand-in: each
 * emits its nodes with their text and click handler.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** A row with the label and an on/off switch; pressing the row runs onClick. */
    public static void SettingsToggle(String label, boolean on, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(1207388414);
        UiNode row = ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0),
                ModifierElement.chain(modifier, new ModifierElement.Click(onClick, true)));
        row.props.put("checked", on);
        TextKt.text(label, null, Palette.text, Dimens.sp(15), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        UiNode toggle = ComposeUi.leaf(composer, "Switch", null, ModifierElement.with(ModifierCompanion.INSTANCE, "background", on ? Palette.accent : Palette.border));
        toggle.props.put("checked", on);
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
