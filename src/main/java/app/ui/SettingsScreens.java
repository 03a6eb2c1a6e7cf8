package app.ui;

import app.vivaplay.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * The settings screens' composables (rows of the Settings tab), on the Compose stand-in: each
 * emits its nodes with their text and click handler.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** Intrinsics.areEqual under the name the flow layout's equals calls. */
    public static boolean areEqual(Object a, Object b) {
        return equalsNullable(a, b);
    }

    /** The code's second names for Intrinsics.areEqual and Intrinsics.checkNotNullParameter. */
    public static boolean equalsNullable(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /* The library copies' name for resuming a continuation with a value. */
    public static void resumeContinuation(Object value, kotlin.coroutines.Continuation continuation) {
        continuation.resumeWith(value);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** A composition local's value in a local map, or its default when the map does not hold it (CompositionLocalMap.read). */
    public static Object readLocal(CompositionReader map, StaticLocal local) {
        return map.containsKey(local) ? map.get(local) : ((CompositionLocalKey) local).defaultValue();
    }

    /** The code's second names for the colour helpers Cam16Color reads (ColorConverter). */
    public static final float[][] SRGB_TO_XYZ_MATRIX = ColorConverter.SRGB_TO_XYZ;
    public static final float[][] RGB_TO_XYZ_MATRIX = ColorConverter.XYZ_TO_CAM16RGB;
    public static final float[][] XYZ_TO_RGB_MATRIX = ColorConverter.CAM16RGB_TO_XYZ;

    public static float srgbToLinear(int component) {
        return ColorConverter.srgbToLinear(component);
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

    /** A dialog with a title, a message, the confirm button and Cancel; back or Cancel runs onDismiss. */
    public static void ConfirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1535513410);
        UiNode dialog = ComposeUi.startNode(composer, "Dialog", null, null, ModifierCompanion.INSTANCE);
        dialog.props.put("onDismiss", onDismiss);
        TextKt.text(title, null, Palette.textPrimary, Dimens.sp(18), FontWeights.semiBold, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        TextKt.text(message, null, Palette.text, Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        ComposeUi.startNode(composer, "Button", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(onConfirm, true)));
        TextKt.text(confirmLabel, null, Palette.textPrimary, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        ComposeUi.startNode(composer, "Button", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(onDismiss, true)));
        TextKt.text(StringLoader.stringResource(app.vivaplay.mobile.R.string.ui_cancel, composer), null, Palette.text, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** A choice chip: the label, marked when selected; pressing it runs onClick. */
    public static void SettingsItem(String label, boolean selected, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1118433364);
        UiNode chip = ComposeUi.startNode(composer, "Chip", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0),
                ModifierElement.chain(modifier != null ? modifier : ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true)));
        chip.props.put("selected", selected);
        TextKt.text(label, null, selected ? Palette.accent : Palette.text, Dimens.sp(15), selected ? FontWeights.bold : FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** A setting's title with its description under it; a null description shows the title alone. */
    public static void SettingTitle(String title, String description, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1532590104);
        TypeScale typeScale = (TypeScale) composer.consume(ThemeLocals.typography);
        TextKt.text(title, null, Palette.text, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, true, 0, 1, typeScale.body, composer, 0, 0, 0);
        if (description != null) {
            TextKt.text(description, null, Palette.muted, 0L, null, null, 0L, null, 0L, 0, true, 0, 1, typeScale.caption, composer, 0, 0, 0);
        }
        composer.end(false);
    }

    /** A section's title with its description, then a gap before the section's choices. */
    public static void titledDescription(String title, String description, Composer composer, int changed, int defaults) {
        SettingTitle(title, description, composer, changed, 0);
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 12));
    }

    /** A thin line between sections. */
    public static void sectionDivider(int changed, Composer composer) {
        ComposeUi.leaf(composer, "Divider", null, ModifierElement.with(androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 1), "background", Palette.border));
    }

    /** A card with the section's title and its content under it. */
    public static void sectionCard(String title, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(1741307785);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0),
                ModifierElement.with(ModifierCompanion.INSTANCE, "background", Palette.cardBackground));
        SettingTitle(title, null, composer, 0, 2);
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 10));
        ComposeUi.compose(content, null, composer);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** An information row: the label and its value. */
    public static void InfoRow(String label, String value, Composer composer, int changed) {
        composer.startReplaceGroup(-1020330641);
        ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment3.centerVertically, composer, 0), ModifierCompanion.INSTANCE);
        TextKt.text(label, null, Palette.muted, Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        TextKt.text(value, null, Palette.text, Dimens.sp(14), FontWeights.medium, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** A focusable row that runs onMove when pressed. */
    public static void move(android.content.Context context, Function0 onMove, Composer composer, int changed) {
        ComposeUi.leaf(composer, "Row", null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(onMove, true)));
    }

    /** A link: pressing the label opens the address in the browser. */
    public static void linkRow(String label, String url, Composer composer, int changed) {
        composer.startReplaceGroup(-1902468236);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Function0 open = () -> {
            try {
                context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
            } catch (android.content.ActivityNotFoundException e) {
                SearchUtils.showToast(context, url);
            }
            return kotlin.Unit.INSTANCE;
        };
        ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0),
                ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(open, true)));
        TextKt.text(label, null, Palette.accent, Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** The guide offset: one hour less, the offset in hours, one hour more. */
    public static void offsetSelector(int changed, Composer composer) {
        composer.startReplaceGroup(-1347651203);
        int hours = WatchHistory.getGuideOffset();
        ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment3.centerVertically, composer, 0),
                ModifierCompanion.INSTANCE);
        ProgressIndicator.actionButton("−", () -> {
            WatchHistory.INSTANCE.setGuideOffset(hours - 1);
            return kotlin.Unit.INSTANCE;
        }, null, false, true, null, composer, 0, 0);
        TextKt.text((hours > 0 ? "+" : "") + hours + " h", null, Palette.text, Dimens.sp(16), FontWeights.bold, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 0);
        ProgressIndicator.actionButton("+", () -> {
            WatchHistory.INSTANCE.setGuideOffset(hours + 1);
            return kotlin.Unit.INSTANCE;
        }, null, false, true, null, composer, 0, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** The parental control section's intro: its title, what it does, and whether it is on. */
    public static void SectionIntro(int changed, Composer composer) {
        composer.startReplaceGroup(-2061437870);
        SettingTitle(StringLoader.stringResource(R.string.set_parental, composer), StringLoader.stringResource(R.string.set_parental_desc, composer), composer, 0, 0);
        boolean on = WatchHistory.parentalOn.getValue();
        TextKt.text(StringLoader.stringResource(on ? R.string.set_parental_enabled : R.string.set_parental_off, composer), null, on ? Palette.accent : Palette.muted,
                Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0);
        composer.end(false);
    }

    /**
     * The app language: automatic (the system's), English, Spanish or Portuguese, the saved one
     * marked. A choice is saved as app_language, applied through LocaleHelper and the screen
     * recreated in it; the first chip takes the focus requester.
     */
    public static void LanguageSetting(android.content.Context context, FocusRequester focusRequester, Composer composer, int changed) {
        composer.startReplaceGroup(-718402161);
        SettingTitle(StringLoader.stringResource(R.string.set_language, composer), null, composer, 0, 2);
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 12));
        String current = WatchHistory.subtitleMode.getValue();
        String[] codes = {"auto", "en", "es", "pt"};
        String[] labels = {StringLoader.stringResource(R.string.set_auto_default, composer), "English", "Español", "Português"};
        ComposeUi.startNode(composer, "FlowRow", null, FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment3.rowAlignment, composer, 0), ModifierCompanion.INSTANCE);
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            Modifier modifier = i == 0 && focusRequester != null ? androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, focusRequester) : null;
            SettingsItem(labels[i], code.equals(current), modifier, () -> {
                WatchHistory.subtitleMode.setValue(code);
                WatchHistory.prefs.edit().putString("app_language", code).apply();
                LocaleHelper.init(context.getApplicationContext());
                android.app.Activity activity = ClickModifier.from(context);
                if (activity != null) {
                    activity.recreate();
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /**
     * The parental control buttons (ScreenContent2 kind 3): turn on (a new 4-character PIN, then its
     * confirmation) while it is off; turn off (the PIN) and lock now while it is on.
     */
    public static void ContextSection(android.content.Context context, Composer composer, int changed) {
        composer.startReplaceGroup(1466320251);
        android.app.Activity activity = ClickModifier.from(context);
        HomeViewModel vm = activity instanceof app.tela.player.MainActivity ? ((app.tela.player.MainActivity) activity).getViewModel() : null;
        FlowLayouts.flowRow(null, Arrangements.spacedBy(12), Arrangements.spacedBy(10), 0, 0, null, new ScreenContent2(context, 3, vm), composer, 0);
        composer.end(false);
    }

    /** The screen mode page. */
    public static void ContextPanel(android.content.Context context, Composer composer, int changed) {
        ScreenModeSetting(context, composer, changed);
    }

    /**
     * Screen mode chips (ScreenContent2 kind 4): automatic, TV, phone, the saved one marked; a choice
     * goes through SettingsActionHandler kind 1.
     */
    public static void ScreenModeSetting(android.content.Context context, Composer composer, int changed) {
        composer.startReplaceGroup(-1581009421);
        FlowLayouts.flowRow(null, Arrangements.spacedBy(12), Arrangements.spacedBy(10), 0, 0, null, new ScreenContent2(context, 4, WatchHistory.qualityMode.getValue()), composer, 0);
        composer.end(false);
    }

    /**
     * A settings page followed by the "Clear history" and "Refresh lists" buttons (ScreenContent2
     * kind 2): the first empties the watch history (and so the home's continue-watching row), the
     * second drops the cached channel, movie and series lists so they are loaded again.
     */
    public static kotlin.jvm.functions.Function2 withDataButtons(kotlin.jvm.functions.Function2 page) {
        kotlin.jvm.functions.Function0 clearHistory = () -> {
            WatchHistory.watchHistory.clear();
            WatchHistory.INSTANCE.saveHistory();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 refreshLists = () -> {
            DataCache.INSTANCE.clearAll();
            return kotlin.Unit.INSTANCE;
        };
        return (c, flags) -> {
            page.invoke(c, flags);
            SpacerKt.spacer((Composer) c, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 20));
            FlowLayouts.flowRow(null, Arrangements.spacedBy(12), Arrangements.spacedBy(10), 0, 0, null, new ScreenContent2(clearHistory, 2, refreshLists), (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
