/*
 * Composes the live TV page from the current session. content draws the tab title and passes the
 * view model's last shown category to body. body builds the category cards, loads that category's
 * channels as clickable rows and picks one channel for detail. variants and guide then draw that
 * channel's quality buttons and its programme list. Shared state lives in the view model
 * (channelLabel, channelList, selectedChannel, backStack) and in keyed produced states that reload
 * whenever their keys change.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Live tab and the live route's body: the categories (all, favourites, the server's less the
 * hidden and, under parental control, the adult ones) as category cards, the chosen category's
 * channels as channel rows (CategoryLoader2, at most 150), the quality variants of the chosen
 * channel, and its programme guide with catch-up entries.
 */
public final class LiveTabPage {
    private LiveTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
        composer.startReplaceGroup(-1450113921);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        String title = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(R.string.ui_tab_live);
        TextKt.text(title, null, Palette.textPrimary, Dimens.sp(24), FontWeights.bold, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0);
        // The tab shows the list last shown (all channels at first).
        body(vm, vm.channelLabel.getFirst(), "", composer);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** The categories with group active, group's channels (channel item marked) and the variants and guide of the marked channel, else of the chosen one. */
    public static void body(HomeViewModel vm, String group, String item, Composer composer) {
        composer.startReplaceGroup(-1450113922);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        XtreamClient xc = SessionManager.currentSession;
        // With no open session nothing is drawn, but the group opened above is still closed so the
        // composer's groups stay balanced.
        if (xc == null) {
            composer.end(false);
            return;
        }
        // A null group falls back to the all-channels id, the same id as the first fixed card.
        String shownGroup = group != null ? group : "__all__";
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(new Category("__all__", context.getString(R.string.ui_live_all)));
        categories.add(new Category("__fav__", context.getString(R.string.ui_tab_mylist)));
        // The key pairs a fixed tag with the client, so categories load once per session and
        // reload for a new one. Until the result is a ListResult (while loading or after an
        // error), only the two fixed cards show.
        ResultState loaded = StateProducers.produceKeyedState(new Object[]{"live-cats", xc}, new CategoryLoader(vm, xc, null, 4), composer).getValue();
        if (loaded instanceof ListResult) {
            for (Category category : (List<Category>) ((ListResult) loaded).items) {
                // A server category is left out when its "live:"-prefixed id is among
                // WatchHistory's pending entries or the view model hides it.
                if (!WatchHistory.pendingEntries.contains("live:" + category.id) && !CategoryFilters.isHidden(vm, category)) {
                    categories.add(category);
                }
            }
        }
        // The name starts as the all-channels label and takes the name of the last card whose id
        // matches. An unknown id keeps the default.
        String groupName = context.getString(R.string.ui_live_all);
        for (Category category : categories) {
            if (category.id.equals(shownGroup)) {
                groupName = category.name;
            }
        }
        // Remembered once per composition position. Index -1 means no item is set to take focus
        // first, so applyTarget adds no requester.
        ListFocusTarget focus = (ListFocusTarget) remember(composer, () -> new ListFocusTarget(null, -1));
        // After a card's click has shown its category, the view model keeps it as the shown list's category.
        Function0 onOpen = () -> {
            // The back stack's top decides the group: a LiveRoute's group, otherwise the group
            // shown when this composed. If no card matches, channelLabel is left unchanged.
            Route top = (Route) CollectionsKt.lastOrNull(vm.backStack);
            String shown = top instanceof LiveRoute ? ((LiveRoute) top).group : shownGroup;
            for (Category category : categories) {
                if (category.id.equals(shown)) {
                    vm.channelLabel = new Pair<>(category.id, category.name);
                }
            }
            return Unit.INSTANCE;
        };
        ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(8), Alignment3.centerVertically, composer, 0), ModifierCompanion.INSTANCE);
        // A single EpisodeListItem draws every card; it is invoked once per index, with no
        // receiver scope.
        EpisodeListItem cards = new EpisodeListItem(categories, vm, focus, shownGroup, onOpen, context);
        for (int i = 0; i < categories.size(); i++) {
            cards.invoke(null, i, composer, 0);
        }
        ComposeUi.endNode(composer);

        Function1 channelLoader = continuation -> new CategoryLoader2(0, vm, xc, shownGroup).invoke((Continuation) continuation);
        // The channel list reloads when the group changes, or when the pending-entry count, the
        // needsSetup flag or the favourites count changes. For example, adding a favourite grows
        // favorites.size(), which gives a new key.
        ResultState channelState = StateProducers.produceKeyedState(new Object[]{"live-channels", shownGroup, WatchHistory.pendingEntries.size(), WatchHistory.needsSetup(), WatchHistory.favorites.size()}, channelLoader, composer).getValue();
        // While loading or after an error the list is empty, so no rows show and no marked item
        // can be found.
        List<LiveStream> channels = channelState instanceof ListResult ? (List<LiveStream>) ((ListResult) channelState).items : Collections.emptyList();
        // The starting choice is the view model's selected channel, which may be null or belong to
        // another group. Only a channel in this loaded list whose id equals item replaces it.
        LiveStream chosen = vm.selectedChannel.getValue();
        for (LiveStream stream : channels) {
            // The route's marked channel (a live-today event's) is the one whose guide shows.
            if (stream.streamId.equals(item)) {
                chosen = stream;
            }
        }
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        for (int i = 0; i < channels.size(); i++) {
            LiveStream stream = channels.get(i);
            int index = i;
            String name = groupName;
            // A click records the channel, this whole list and the group's id and name in the view
            // model, and only then runs MainTabContent's kind 1 action with the row's index.
            Function0 play = () -> {
                vm.selectedChannel.setValue(stream);
                vm.channelList = channels;
                vm.channelLabel = new Pair<>(shownGroup, name);
                return new MainTabContent(context, vm, index, shownGroup, name, 1).invoke();
            };
            // A movable group keyed by stream id keeps each row's composition state attached to
            // its channel when the list changes order or content.
            composer.startMovableGroup(-1450113923, stream.streamId);
            ComposeUi.startNode(composer, "Row", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(play, true)));
            // A row is highlighted if it is the route's marked item or the chosen channel; both
            // may point to the same row.
            boolean selected = stream.streamId.equals(item) || (chosen != null && stream.streamId.equals(chosen.streamId));
            new FocusItemContent(stream.streamNum, selected, stream, false).invoke(BoxScope.INSTANCE, false, composer, 0);
            ComposeUi.endNode(composer);
            composer.end(false);
        }
        ComposeUi.endNode(composer);
        // With no chosen channel, neither the variant row nor the guide is drawn.
        if (chosen != null) {
            variants(chosen, shownGroup, groupName, context, composer);
            guide(chosen, xc, context, composer);
        }
        composer.end(false);
    }

    /** The chosen channel's quality variants (last choice first, then by the light or best mode); one plays and is remembered for its group. */
    private static void variants(LiveStream chosen, String group, String groupName, Context context, Composer composer) {
        composer.startReplaceGroup(-1450113924);
        // Only channels with two or more variants get a row. Otherwise nothing is drawn, though
        // the group is still opened and closed.
        if (chosen.variants.size() >= 2) {
            // Read here so that the row is laid out again, last choice first, once a variant is chosen.
            Object picksValue = composer.rememberedValue();
            if (picksValue == ComposerEmpty.EMPTY) {
                picksValue = StringLoader.intStateOf(0);
                composer.updateRememberedValue(picksValue);
            }
            MutableIntState picks = (MutableIntState) picksValue;
            picks.getIntValue();
            List<LiveStream> sorted = VariantCache.getSortedVariants(chosen);
            ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(8), Alignment3.centerVertically, composer, 0), ModifierCompanion.INSTANCE);
            for (int i = 0; i < sorted.size(); i++) {
                LiveStream variant = sorted.get(i);
                int index = i;
                // The variant is saved as the last choice, picks is bumped so this row recomposes,
                // and playback receives the whole sorted list with this index.
                Function0 play = () -> {
                    VariantCache.saveLastVariant(chosen, variant.streamId);
                    picks.setIntValue(picks.getIntValue() + 1);
                    PlaybackLauncher.playLiveList(context, sorted, index, group, groupName);
                    return Unit.INSTANCE;
                };
                ComposeUi.startNode(composer, "Button", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(play, true)));
                TextKt.text(VariantCache.getQualityLabel(variant), null, Palette.textPrimary, Dimens.sp(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                ComposeUi.endNode(composer);
            }
            ComposeUi.endNode(composer);
        }
        composer.end(false);
    }

    /** The chosen channel's programmes (the five-minute "epg:" cache entry), a date row where the day changes; archived ones play as catch-up. */
    private static void guide(LiveStream chosen, XtreamClient xc, Context context, Composer composer) {
        composer.startReplaceGroup(-1450113925);
        // The last part counts whole five-minute slots (300,000 ms), so the key changes every five
        // minutes and forces a new load. For example, at 1,000,000,000 ms the slot is 3333, and it
        // stays so until 1,000,200,000 ms.
        String key = "epg:" + chosen.streamId + ":" + System.currentTimeMillis() / 300_000;
        Function1 fetch = continuation -> xc.fetchShortEpg(chosen.streamId, (Continuation) continuation);
        // The produced state and DataCache share the same key; fetch is the loader handed to the
        // cache for that key.
        Function1 loader = continuation -> DataCache.INSTANCE.getOrLoad(key, fetch, (Continuation) continuation);
        ResultState state = StateProducers.produceKeyedState(new Object[]{key}, loader, composer).getValue();
        List<EpgItem> programmes = state instanceof ListResult ? (List<EpgItem>) ((ListResult) state).items : Collections.emptyList();
        // A programme is archived, and so offered as catch-up, only when both the channel and the
        // programme have an archive.
        ArrayList<EpgItem> archived = new ArrayList<>();
        for (EpgItem programme : programmes) {
            if (chosen.hasArchive && programme.hasArchive) {
                archived.add(programme);
            }
        }
        // A single formatter in the device locale serves every row. Its text for each start time
        // decides where a date header goes.
        SimpleDateFormat day = new SimpleDateFormat("EEE dd/MM", Locale.getDefault());
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        // Null here makes the first programme always get a date header.
        String lastDay = null;
        for (EpgItem programme : programmes) {
            // startSec is in seconds, so it is multiplied by 1000 for Date's milliseconds.
            String thisDay = day.format(new java.util.Date(programme.startSec * 1000));
            // An archived row opens ComposeSlot kind 3 with the programme and the whole archived
            // list. Other rows get a click that does nothing.
            Function0 onClick = archived.contains(programme)
                    ? () -> new ComposeSlot(context, 3, chosen).invoke(programme, archived) : () -> Unit.INSTANCE;
            // Keyed by start time, so each programme keeps its composition state when the list
            // shifts.
            composer.startMovableGroup(-1450113926, programme.startSec);
            ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(6), Alignment3.centerVertically, composer, 0), ModifierCompanion.INSTANCE);
            if (archived.contains(programme)) {
                TextKt.text("\u27F2", null, Palette.accent, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            }
            // A header is requested only when the day text differs from the previous row's. For
            // example, a programme just after midnight following one just before it gets a header.
            new DateRowRenderer(programme, day, true, !thisDay.equals(lastDay), false, onClick, 0).invoke(composer, 0);
            ComposeUi.endNode(composer);
            composer.end(false);
            lastDay = thisDay;
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /**
     * Returns the value stored at this composer position, calling make only while the slot is
     * still EMPTY, that is, on first composition.
     */
    private static Object remember(Composer composer, Function0 make) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
