package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen (the Settings tab, or SettingsRoute over the tabs): its title and a back
 * button that closes it, then the settings pages (ChoiceContent kind 1): the list of pages and
 * the chosen page's chips, each of which saves its setting; the network check is a page of its own.
 */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    public static void content(Function0 onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-574413203);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        RouteScreens.header(StringLoader.stringResource(R.string.ui_tab_settings, composer), onClose, composer);
        Object selected = composer.rememberedValue();
        if (selected == ComposerEmpty.EMPTY) {
            selected = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(selected);
        }
        List<Pair<String, Object>> pages = pages(context, composer);
        // The network check (NetworkCheckScreens) runs its steps while its page is chosen; its Back returns to the first page.
        MutableIntState chosen = (MutableIntState) selected;
        Function2 networkCheck = (c, flags) -> {
            NetworkCheckScreens.NetworkCheckContent(() -> {
                chosen.setIntValue(0);
                return kotlin.Unit.INSTANCE;
            }, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        pages.add(pages.size() - 1, new Pair<>(StringLoader.stringResource(R.string.set_page_network, composer), networkCheck));
        List<FocusRequester> focus = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            focus.add(new FocusRequester());
        }
        new ChoiceContent(focus.get(0), pages, focus, (MutableIntState) selected).invoke(composer, 0);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** The pages: their labels and contents, in the order the list shows them. */
    private static List<Pair<String, Object>> pages(Context context, Composer composer) {
        List<Pair<String, Object>> pages = new ArrayList<>();
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_playback, composer), SettingsComposables.LIVE_PLAYBACK));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_series, composer), SettingsComposables.SERIES));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_guide, composer), SettingsComposables.GUIDE));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_content, composer), SettingsScreens.withDataButtons(SettingsComposables.CONTENT)));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_languages, composer), new SettingsSectionContent(context, 1)));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_parental, composer), new SettingsSectionContent(context, 2)));
        // The app language and the screen mode (SetupScreenContent kind 0); this page adds no blocks of its own.
        ComposableBlock none = new ComposableBlock(-1, SettingsComposables.EMPTY, true);
        Function2 screen = (c, flags) -> new SetupScreenContent(context, null, none, none, none, none).invoke(BoxScope.INSTANCE, c, 0);
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_screen, composer), screen));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_dns, composer), SettingsComposables.SECURE_DNS));
        Function2 playlists = (c, flags) -> {
            Function0 open = () -> {
                if (ClickModifier.from(context) instanceof app.tela.player.MainActivity) {
                    ((app.tela.player.MainActivity) ClickModifier.from(context)).getViewModel().navigate(PlaylistsRoute.INSTANCE, "playlists");
                }
                return kotlin.Unit.INSTANCE;
            };
            ProgressIndicator.actionButton(StringLoader.stringResource(R.string.set_playlists_open, (Composer) c), open, null, false, false, null, (Composer) c, 3072, 52);
            return kotlin.Unit.INSTANCE;
        };
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_playlists, composer), playlists));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_account, composer), new ComposeSlot(WatchHistory.INSTANCE.getSessionStore(), 4, WatchHistory.loadAccount())));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_updates, composer), SettingsComposables.UPDATES));
        pages.add(new Pair<>(StringLoader.stringResource(R.string.set_page_about, composer), SettingsComposables.ABOUT));
        return pages;
    }
}
