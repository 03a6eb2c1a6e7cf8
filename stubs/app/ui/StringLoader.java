/*
 * Stand-in for Compose's stringResource (compose-ui res) under the facade names the app's files
 * call, plus the app composables filed under the same name: strings come from the Activity's
 * resources through LocalContext.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tela.player.data.WatchEntry;

import kotlin.jvm.functions.Function0;

public class StringLoader {
    protected StringLoader() {
    }

    private static Context context(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        // Only LocalContext is read here; Compose's stringResource also reads LocalConfiguration
        // first, so that a configuration change recomposes the caller.
        return context(composer).getResources().getString(id);
    }

    /** stringResource under the other names the code calls it by. */
    public static String load(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String Y(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return formatStringResource(id, args, composer);
    }

    /** WindowInsets.safeDrawing: the insets are kept by name. */
    public static Object currentConfig(Composer composer) {
        // This stub returns a fixed string, whereas Compose's WindowInsets.safeDrawing is an
        // insets object taken from the current window.
        return "safeDrawing";
    }

    /** modifier.windowInsetsPadding(insets). */
    public static Modifier applyConfig(Modifier modifier, Object insets) {
        return ModifierElement.with(modifier, "windowInsetsPadding", insets);
    }

    /** LocalContext.current.resources. */
    public static android.content.res.Resources resources(Composer composer) {
        return context(composer).getResources();
    }

    /** stringResource(id, *formatArgs). */
    public static String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return context(composer).getResources().getString(id, formatArgs);
    }

    public static String loadFormatted(int id, Object[] formatArgs, Composer composer) {
        return formatStringResource(id, formatArgs, composer);
    }

    public static String stringResourceFormatted(int id, Object[] formatArgs, Composer composer) {
        return formatStringResource(id, formatArgs, composer);
    }

    /** rememberScrollState(). */
    public static TextLayout2 rememberScroll(Composer composer) {
        return ListStates.remember(0, composer, 1);
    }

    /** modifier.verticalScroll(state). */
    public static Modifier scrollModifier(Modifier modifier, TextLayout2 state) {
        return ModifierElement.with(modifier, "verticalScroll", state);
    }

    /**
     * One programme row of the guide, clickable: the day through dateFormat (when showDate), the
     * start and end times (when showTime), the title and, unless compact, the description.
     */
    public static void t(EpgItem item, java.text.SimpleDateFormat dateFormat, boolean showTime, boolean showDate, boolean compact, Function0 onClick,
            Composer composer, int changed) {
        composer.startReplaceGroup(1289366615);
        ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment3.centerVertically, composer, 0),
                ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true)));
        if (showDate) {
            TextKt.text(dateFormat.format(new java.util.Date(item.startSec * 1000)), null, Palette.textSecondary, Dimens.sp(13), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
        if (showTime) {
            java.text.SimpleDateFormat hours = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT);
            String times = hours.format(new java.util.Date(item.startSec * 1000)) + " - " + hours.format(new java.util.Date(item.endSec * 1000));
            TextKt.text(times, null, Palette.textSecondary, Dimens.sp(13), null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        }
        TextKt.text(item.title, null, Palette.textPrimary, Dimens.sp(15), FontWeights.semiBold, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
        if (!compact && !item.description.isEmpty()) {
            TextKt.text(item.description, null, Palette.textMuted, Dimens.sp(13), null, null, 0L, null, 0L, 0, true, 2, 1, null, composer, 0, 0, 0);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /**
     * One continue-watching row: poster, title and resume progress of a watch entry, clickable.
     */
    public static void WatchEntryRow(WatchEntry entry, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(1289366614);
        UiNode row = ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment3.centerVertically, composer, 0),
                ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true)));
        Images.RemoteImage(entry.getImage(), entry.getTitle(), androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE, 160), ImageScales.defaultScale, composer, 0);
        TextKt.text(entry.getTitle(), null, Palette.textPrimary, Dimens.sp(16), FontWeights.semiBold, null, 0L, null, 0L, 0, true, 2, 1, null, composer, 0, 0, 0);
        ProgressIndicator.bar(entry.getProgress(), composer);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** mutableIntStateOf(value). */
    public static androidx.compose.runtime.MutableIntState intStateOf(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return formatStringResource(id, formatArgs, composer);
    }

    /** The details page's series section under its other name (DetailsParts.SeriesSection). */
    public static void seriesCard(HomeViewModel vm, Series series, Composer composer, int changed) {
        DetailsParts.SeriesSection(vm, series, composer, changed);
    }
}
