/*
 * Composes one settings section chosen by index. Index 0 shows grouping, variant and quality
 * choices plus hidden categories, 1 shows remembered audio and subtitle languages, 2 shows an
 * intro and a context section, and any other index shows a context panel. Every case skips its
 * whole body when the change flags show nothing changed and the composer is skipping. Reset
 * buttons use SettingsResetAction, remembered per context, so a new action is made only when the
 * context instance changes or the slot is empty.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import app.vivaplay.mobile.R;

public final class SettingsSectionContent implements ComposeLambda2 {
    /**
     * Selects the section; values above 2 or below 0 fall to the default branch.
     */
    public final int index;
    public final Context context;

    public SettingsSectionContent(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    /**
     * Returns Unit for every index; the second argument carries change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        Function0 callback;
        EmptyMarker empty = ComposerEmpty.value;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Context context = this.context;
        switch (this.index) {
            case 0:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    SpacedArrangement rowSpacing = Arrangements.spacedBy(12);
                    // Option flow rows come from SettingsContent lists, each using spacings of 12
                    // and 10.
                    FlowRowLayout.flowRow(null, rowSpacing, Arrangements.spacedBy(10), 0, 0, null, SettingsContent.groupOptions, composer, 1573296);

                    String groupDescription = TextUtils2.spacerThenString(companion, 18, composer, R.string.set_group_variants_desc, composer);
                    TextStyle captionStyle = ((TypeScale) composer.consume(ThemeLocals.typography)).captionStyle;
                    TextKt.text(groupDescription, null, Palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);

                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 10));
                    FlowRowLayout.flowRow(null, Arrangements.spacedBy(12), Arrangements.spacedBy(10), 0, 0, null, SettingsContent.variantOptions, composer, 1573296);
                    // The quality picker sits in its own replace group, so toggling groupVariants
                    // inserts or removes it without shifting the slots of the content after it.
                    composer.startReplaceGroup(-1675209471);
                    if (AppSettings.groupVariants()) {
                        SettingsScreens.SettingTitle(TextUtils2.spacerThenString(companion, 14, composer, R.string.set_variant_quality, composer), null, composer, 0, 2);
                        FlowRowLayout.flowRow(null, Arrangements.spacedBy(12), Arrangements.spacedBy(10), 0, 0, null, SettingsContent.qualityOptions, composer, 1573296);
                    }
                    composer.end(false);
                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 18));

                    // The title shows the hidden category count; for example, 3 hidden categories
                    // format set_hidden_cats with 3. The show-all button follows only when the set
                    // is non-empty.
                    SettingsScreens.SettingTitle(
                            StringLoader.formatStringResource(R.string.set_hidden_cats, new Object[]{Integer.valueOf(AppSettings.hiddenCategories.size())}, composer),
                            StringLoader.stringResource(R.string.set_hide_hint, composer),
                            composer, 0, 0);

                    if (!AppSettings.hiddenCategories.isEmpty()) {
                        String strY = StringLoader.stringResource(R.string.set_show_all, composer);
                        composer.startReplaceGroup(-1675182682);
                        boolean zH = composer.changedInstance(context);
                        Object objM = composer.rememberedValue();
                        // The reset action is rebuilt only when context changed or nothing is
                        // stored yet; otherwise the earlier lambda is reused.
                        if (zH || objM == empty) {
                            objM = new SettingsResetAction(context, 0);
                            composer.updateRememberedValue(objM);
                        }
                        callback = (Function0) objM;
                        composer.end(false);
                        ProgressIndicator.actionButton(strY, callback, null, false, false, null, composer, 3072, 52);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            case 1:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    // Each language is read from a MutableState in WatchHistory, so this text
                    // recomposes when either value changes.
                    MutableState audioState = WatchHistory.audioTrack;
                    String audioLanguage = (String) audioState.getValue();
                    composer.startReplaceGroup(-1232815923);
                    // A null language maps to the default or none string. Example: audio "en" and
                    // subtitle null give set_audio_named with "en" and set_sub_none, and the
                    // forget button appears because audio is set.
                    String strZ = audioLanguage == null ? null : StringLoader.formatStringResource(R.string.set_audio_named, new Object[]{audioLanguage}, composer);
                    composer.end(false);

                    composer.startReplaceGroup(-1232816559);
                    String audioText = strZ == null ? StringLoader.stringResource(R.string.set_audio_default, composer) : strZ;
                    composer.end(false);

                    MutableState subtitleState = WatchHistory.textTrack;
                    String subtitleLanguage = (String) subtitleState.getValue();
                    composer.startReplaceGroup(-1232811541);
                    String strZ2 = subtitleLanguage == null ? null : StringLoader.formatStringResource(R.string.set_sub_named, new Object[]{subtitleLanguage}, composer);
                    composer.end(false);

                    composer.startReplaceGroup(-1232812151);
                    String subtitleText = strZ2 == null ? StringLoader.stringResource(R.string.set_sub_none, composer) : strZ2;
                    composer.end(false);

                    UiText.text(StringLoader.formatStringResource(R.string.set_track_memory, new Object[]{audioText, subtitleText}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).captionStyle, composer, 0, 0, 65534);

                    // Reads both states again; the forget button shows when at least one language
                    // is remembered.
                    boolean hasRemembered = (String) audioState.getValue() != null || (String) subtitleState.getValue() != null;
                    if (hasRemembered) {
                        RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 12));
                        String strY6 = StringLoader.stringResource(R.string.set_forget_langs, composer);
                        composer.startReplaceGroup(-1232800011);
                        boolean zH2 = composer.changedInstance(context);
                        Object objM2 = composer.rememberedValue();
                        if (zH2 || objM2 == empty) {
                            // Kind 2 of SettingsResetAction is the forget-languages action here,
                            // and kind 0 is the show-all action in case 0.
                            objM2 = new SettingsResetAction(context, 2);
                            composer.updateRememberedValue(objM2);
                        }
                        callback = (Function0) objM2;
                        composer.end(false);
                        ProgressIndicator.actionButton(strY6, callback, null, false, false, null, composer, 3072, 52);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            case 2:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    // Intro with argument 0, a spacer, then the context-driven section.
                    SettingsScreens.SectionIntro(0, composer);
                    RecomposeUtils.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 20));
                    SettingsScreens.ContextSection(context, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            default:
                // The default branch covers every index other than 0, 1 and 2.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    SettingsScreens.ContextPanel(context, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
