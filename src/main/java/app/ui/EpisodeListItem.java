/*
 * Draws one entry of a list in one of two modes, chosen by the constructor that ran: mode 0 draws
 * a chapter as a poster card with title, duration, subtitle and watch progress, and mode 1 draws a
 * category as a focusable card. invoke receives the row, the index into items, the composer and a
 * changed bitmask. It either skips the work or caches its click handlers through composer.M and
 * composer.g0 before calling a ProgressIndicator card. The fields hold different types per mode,
 * so each branch casts them back.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.tela.player.data.WatchEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EpisodeListItem extends Lambda implements Function4 {
    /**
     * 0 for the chapter constructor and 1 for the category constructor; any value other than 0
     * takes the category branch.
     */
    public final int mode;
    public final List items;
    public final Object source;
    public final ListFocusTarget callbacks;
    public final Object extra;
    public final Object labels;
    public final Context context;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerEmpty.a;
        Context context = this.context;
        Object extra = this.extra;
        ListFocusTarget callbacks = this.callbacks;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        List items = this.items;
        Object labels = this.labels;
        Object source = this.source;
        int unchangedFlag = 2;
        switch (this.mode) {
            case 0: {
                RowRange row = (RowRange) obj;
                int idx = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits already set in changed are kept as given; otherwise bit 4 or 2 records
                // whether composer.f reported the row as different, and bit 32 or 16 does the same
                // for the index through composer.d.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(row) ? 4 : unchangedFlag);
                } else {
                    dirty = changed;
                }
                // Skip when neither the scope nor the index changed
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(idx) ? 32 : 16) : dirty) & 0x93) != 146 || !composer.C()) {
                    ChapterItem item = (ChapterItem) items.get(idx);
                    composer.W(417922602);
                    // This finds the item's position inside source by matching its id, not by idx;
                    // the first match wins, and index stays -1 when no entry has that id.
                    Iterator iterator = ((List) source).iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ChapterItem) iterator.next()).id.equals(item.id)) {
                            break;
                        }
                        index++;
                    }
                    WatchHistory history = WatchHistory.INSTANCE;
                    // Watch history is keyed by the item id with the prefix episode:, and a
                    // missing entry leaves progress null.
                    WatchEntry watchEntry = WatchHistory.findWatchEntry("episode:".concat(item.id));
                    Modifier itemModifier = ListFocus.itemModifier(modifier, callbacks, idx);
                    int number = item.episodeNumber;
                    String titleText = number + ". " + item.title;
                    Number duration = item.durationSecs;
                    String durationLabel;
                    // A duration of zero or below counts as missing; a positive one is shown in
                    // whole minutes by integer division, so 150 seconds gives 2 min and 59 seconds
                    // gives 0 min.
                    if (duration != null) {
                        if (duration.intValue() <= 0) {
                            duration = null;
                        }
                        if (duration != null) {
                            durationLabel = duration.intValue() / 60 + " min";
                        } else {
                            durationLabel = null;
                        }
                    } else {
                        durationLabel = null;
                    }
                    String subtitleText = item.plot;
                    String subtitle = subtitleText == null ? ((SeriesInfo) labels).plot : subtitleText;
                    Float progress;
                    if (watchEntry != null) {
                        float value = watchEntry.getProgress();
                        progress = value;
                        // Only a strictly positive progress is passed on; zero, negative values
                        // and NaN all become null.
                        if (!(value > 0.0F)) {
                            progress = null;
                        }
                    } else {
                        progress = null;
                    }
                    float height = 216;
                    String key = String.valueOf(number);
                    composer.W(-1233422473);
                    boolean contextChanged = composer.h(context);
                    List targets = (List) extra;
                    // The stored click handler is rebuilt only when context, targets or the found
                    // index report a change, or when the slot still holds the ComposerEmpty.a sentinel;
                    // otherwise the earlier handler is reused.
                    boolean dirtyClick = contextChanged | composer.h(targets) | composer.d(index);
                    Object remembered = composer.M();
                    if (dirtyClick || remembered == empty) {
                        remembered = new EpisodePlayAction(context, targets, index, 0);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Each composer.W with a constant key is closed by a composer.p(false): one
                    // closes the handler group and one closes the item group.
                    ProgressIndicator.posterCard(titleText, durationLabel, subtitle, onClick, itemModifier, height, progress, false, false, false, null, key, composer, 196608, 1920);
                    composer.p(false);
                    return unit;
                }
                // This is reached only when the masked bits equal 146 (2, 16 and 128) and
                // composer.C() is true. For example, changed 128 with both checks unchanged gives
                // 128|2|16 = 146. With changed 0, bit 128 is never set, so the row always draws.
                composer.Q();
                return unit;
            }
            default: {
                RowRange row = (RowRange) obj;
                int idx = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(row) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(idx) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    Category category = (Category) ((ArrayList) items).get(idx);
                    composer.W(-1222002910);
                    HomeViewModel client = (HomeViewModel) source;
                    boolean isSelected = CategoryMerger.isSelected(client, category);
                    Modifier itemModifier = ListFocus.itemModifier(modifier, callbacks, idx);
                    String activeId = (String) extra;
                    String categoryId = category.id;
                    // A category is active when its id equals the id held in extra; areEqual also
                    // treats two nulls as equal.
                    boolean active = Intrinsics.areEqual(categoryId, activeId);
                    CategoryStyle style = CategoryMerger.styleFor(categoryId);
                    composer.W(1900258896);
                    // All three handlers below follow the same rule: each is rebuilt when one of
                    // its listed inputs reports a change or its slot holds ComposerEmpty.a. So a change in
                    // isSelected replaces the click and select actions but not the context action.
                    boolean dirtyClick = composer.f(category) | composer.f((Function0) labels) | composer.g(isSelected) | composer.h(context) | composer.h(client);
                    Object rememberedClick = composer.M();
                    if (dirtyClick || rememberedClick == empty) {
                        rememberedClick = new CategoryClickAction(category, (Function0) labels, isSelected, this.context, (HomeViewModel) source);
                        composer.g0(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.p(false);
                    composer.W(1900271601);
                    boolean dirtySelected = composer.f(category) | composer.g(isSelected) | composer.h(client);
                    Object rememberedSelected = composer.M();
                    if (dirtySelected || rememberedSelected == empty) {
                        rememberedSelected = new CategorySelectAction(category, isSelected, client);
                        composer.g0(rememberedSelected);
                    }
                    Function0 onSelected = (Function0) rememberedSelected;
                    composer.p(false);
                    composer.W(1900255886);
                    boolean dirtyContext = composer.h(context) | composer.f(category);
                    Object rememberedContext = composer.M();
                    if (dirtyContext || rememberedContext == empty) {
                        rememberedContext = new ContextAction(context, 2, category);
                        composer.g0(rememberedContext);
                    }
                    Function0 onContextAction = (Function0) rememberedContext;
                    composer.p(false);
                    ProgressIndicator.focusableCard(category.name, active, onClick, onSelected, itemModifier, style, isSelected, onContextAction, composer, 0);
                    composer.p(false);
                }
                return unit;
            }
        }
    }

    /**
     * Chapter mode: arg1 is indexed by position, arg2 is searched by id, arg4 supplies the
     * fallback subtitle and arg6 goes to the click handler.
     */
    public EpisodeListItem(List arg1, List arg2, ListFocusTarget arg3, SeriesInfo arg4, Context arg5, List arg6) {
        super(4);
        this.mode = 0;
        this.items = arg1;
        this.source = arg2;
        this.callbacks = arg3;
        this.labels = arg4;
        this.context = arg5;
        this.extra = arg6;
    }

    /**
     * Category mode: arg4 is the active category id and arg5 is passed into the click action.
     */
    public EpisodeListItem(ArrayList arg1, HomeViewModel arg2, ListFocusTarget arg3, String arg4, Function0 arg5, Context arg6) {
        super(4);
        this.mode = 1;
        this.items = arg1;
        this.source = arg2;
        this.callbacks = arg3;
        this.extra = arg4;
        this.labels = arg5;
        this.context = arg6;
    }
}
