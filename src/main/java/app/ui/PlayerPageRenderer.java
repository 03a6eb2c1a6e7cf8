/*
 * Draws one item of a lazily built list on each call, using one of four row layouts chosen by the
 * variant fixed at construction. The list host calls invoke with a scope object, the item index,
 * the composer and a packed change-flag word. Each branch first decides whether the row can be
 * skipped, then reads the item at that index from items and builds the row. Click and action
 * callbacks are created inside remember groups, so the same instance is reused until one of its
 * keys changes. The captures are untyped, so each constructor must fill the slots that its
 * variant's casts read.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.tela.player.data.FavEntry;
import app.tela.player.data.WatchEntry;
import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A four-argument function object that draws a LiveStream row in variant 0, a Category row in
 * variant 1, a ChapterItem row in variant 2, and a Playlist row for any other variant value.
 */
public final class PlayerPageRenderer extends LambdaBase implements Function4 {
    // Captured values; what each one holds depends on the variant.
    public final Object thirdCapture;
    public final Object firstCapture;
    public final int variant;
    public final Object secondCapture;
    public final Object fourthCapture;
    /**
     * Items are indexed by the second invoke argument; an index outside the list makes get throw
     * before anything is drawn.
     */
    public final List items;

    /**
     * Generic constructor: the caller supplies the variant, and the captures must match the casts
     * that variant's branch performs (variant 0 expects Context, HomeViewModel, String, String;
     * the default branch expects a List, FocusRequester and two MutableStates).
     */
    public PlayerPageRenderer(List list, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(4);
        this.variant = i;
        this.items = list;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = obj4;
    }

    /**
     * Variant 1 constructor: firstCapture is a predicate over a Category that returns a Boolean,
     * and thirdCapture is the id of the selected category. The second and fourth captures are
     * callbacks, and each one is wrapped per item in its own MainApiClient.
     */
    public PlayerPageRenderer(ArrayList arrayList, String str, Function1 callback, Function1 callback2, Function1 callback3) {
        super(4);
        this.variant = 1;
        this.items = arrayList;
        this.thirdCapture = str;
        this.firstCapture = callback;
        this.secondCapture = callback2;
        this.fourthCapture = callback3;
    }

    /**
     * Variant 2 constructor: items holds the chapters to draw, and secondCapture is the list
     * searched for each chapter's position. thirdCapture is the list handed to the play action,
     * and fourthCapture supplies the fallback cover image.
     */
    public PlayerPageRenderer(List list, List list2, Context context, List list3, SeriesInfo stringResolver) {
        super(4);
        this.variant = 2;
        this.items = list;
        this.secondCapture = list2;
        this.firstCapture = context;
        this.thirdCapture = list3;
        this.fourthCapture = stringResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Assigned and read only by the playlist branch.
        Modifier modifier;
        switch (this.variant) {
            case 0:
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int changedFlags;
                // When the caller left the scope bits (mask 6) empty, the composer is asked
                // instead: 4 means the scope changed and 2 means it did not.
                if ((intValue2 & 6) == 0) {
                    changedFlags = intValue2 | (composer2.changed(rowRange) ? 4 : 2);
                } else {
                    changedFlags = intValue2;
                }
                // The index is handled the same way with mask 48: 32 means changed and 16 means
                // unchanged.
                if ((intValue2 & 48) == 0) {
                    changedFlags |= composer2.changedInt(intValue) ? 32 : 16;
                }
                // Skipping needs the values 128, 16 and 2 set and the value 1 clear. Incoming
                // flags of 128 with both arguments unchanged give 128|2|16 = 146, so the composed
                // row is kept when the composer allows skipping. Incoming flags of 0 give 18, so
                // that row is always redrawn.
                if ((changedFlags & 147) == 146 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The item is cast to LiveStream; a list holding another type fails here with
                    // a ClassCastException.
                    LiveStream item = (LiveStream) this.items.get(intValue);
                    composer2.startReplaceableGroup(-2017401526);
                    FavEntry.Companion.getClass();
                    // Favourite state is looked up again on every draw, using the key FavEntry
                    // derives for the stream; it is not remembered.
                    boolean isFavorite = WatchHistory.isFavorite(FavEntry.fromStream(item).getKey());
                    composer2.startReplaceableGroup(1736043236);
                    // The index term reuses the flags when they are decisive. Bits 16 give 16^48 =
                    // 32, which is not above 32, and 16&48 is not 32, so the term is false. Bits
                    // 32 make the second test true. No bits give 0^48 = 48 > 32, so the composer
                    // is asked.
                    boolean changedInstance = composer2.changedInstance((Context) this.firstCapture) | composer2.changedInstance((HomeViewModel) this.secondCapture) | ((changedFlags & 112 ^ 48) > 32 && composer2.changedInt(intValue) || (changedFlags & 48) == 32) | composer2.changed((String) this.thirdCapture) | composer2.changed((String) this.fourthCapture);
                    EmptyMarker empty = ComposerEmpty.INSTANCE;
                    Object rememberedValue = composer2.rememberedValue();
                    // The cached callback is rebuilt when any key changed or when nothing has been
                    // stored in this slot yet; otherwise the earlier instance is reused, so the
                    // child receives a stable function.
                    if (changedInstance || rememberedValue == empty) {
                        Context context2 = (Context) this.firstCapture;
                        HomeViewModel playerCallbacks = (HomeViewModel) this.secondCapture;
                        String str = (String) this.thirdCapture;
                        rememberedValue = new MainTabContent(context2, playerCallbacks, intValue, str, (String) this.fourthCapture, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 composeCallback = (Function0) rememberedValue;
                    composer2.endReplaceableGroup(false);
                    composer2.startReplaceableGroup(1736046593);
                    // Keyed on the item instance rather than the index, so a different stream
                    // arriving at the same position rebuilds this callback.
                    boolean changedInstance2 = composer2.changedInstance(item) | composer2.changedInstance((HomeViewModel) this.secondCapture) | composer2.changed((String) this.thirdCapture) | composer2.changed((String) this.fourthCapture);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new PlayerNavItems(item, (HomeViewModel) this.secondCapture, (String) this.thirdCapture, (String) this.fourthCapture, 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 composeCallback2 = (Function0) rememberedValue2;
                    composer2.endReplaceableGroup(false);
                    composer2.startReplaceableGroup(1736049970);
                    // The third callback depends only on the context and the item, so changes to
                    // the view model or the strings leave it cached.
                    boolean changedInstance3 = composer2.changedInstance((Context) this.firstCapture) | composer2.changedInstance(item);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ChannelDetailsAction((Context) this.firstCapture, item, 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 composeCallback3 = (Function0) rememberedValue3;
                    composer2.endReplaceableGroup(false);
                    // The favourite flag and all three remembered callbacks go to the row. Each
                    // remember sits in its own group, which keeps the slot reads lined up between
                    // recompositions.
                    SearchScreen.render(item, isFavorite, composeCallback, composeCallback2, composeCallback3, composer2, 8);
                    composer2.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            case 1:
                RowRange rowRange2 = (RowRange) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int categoryFlags;
                if ((intValue4 & 6) == 0) {
                    categoryFlags = intValue4 | (composer4.changed(rowRange2) ? 4 : 2);
                } else {
                    categoryFlags = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    categoryFlags |= composer4.changedInt(intValue3) ? 32 : 16;
                }
                if ((categoryFlags & 147) == 146 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The item is cast to Category and compared with the selection and the
                    // predicate before any callback is built.
                    Category item2 = (Category) this.items.get(intValue3);
                    composer4.startReplaceableGroup(286738541);
                    // A row is marked selected when its id equals thirdCapture; areEqual treats
                    // two nulls as equal, so a null id matches a null selection.
                    boolean equalsNullable = Intrinsics.areEqual(item2.id, (String) this.thirdCapture);
                    // The predicate runs on every draw; a null result would fail while being
                    // unboxed to boolean.
                    boolean booleanValue = ((Boolean) ((Function1) this.firstCapture).invoke(item2)).booleanValue();
                    composer4.startReplaceableGroup(-267843846);
                    // The two per-item callbacks are remembered separately, each keyed on its own
                    // callback capture and the item, so replacing one capture rebuilds only its
                    // wrapper.
                    boolean changed = composer4.changed((Function1) this.secondCapture) | composer4.changed(item2);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changed || rememberedValue4 == ComposerEmpty.INSTANCE) {
                        rememberedValue4 = new MainApiClient((Function1) this.secondCapture, item2, 1);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 composeCallback4 = (Function0) rememberedValue4;
                    composer4.endReplaceableGroup(false);
                    composer4.startReplaceableGroup(-267843330);
                    boolean changed2 = composer4.changed((Function1) this.fourthCapture) | composer4.changed(item2);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changed2 || rememberedValue5 == ComposerEmpty.INSTANCE) {
                        rememberedValue5 = new MainApiClient((Function1) this.fourthCapture, item2, 2);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    Function0 composeCallback5 = (Function0) rememberedValue5;
                    composer4.endReplaceableGroup(false);
                    Dimens.render(item2, equalsNullable, booleanValue, composeCallback4, composeCallback5, composer4, 0);
                    composer4.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            case 2:
                RowRange rowRange3 = (RowRange) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int chapterFlags;
                if ((intValue6 & 6) == 0) {
                    chapterFlags = intValue6 | (composer5.changed(rowRange3) ? 4 : 2);
                } else {
                    chapterFlags = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    chapterFlags |= composer5.changedInt(intValue5) ? 32 : 16;
                }
                if ((chapterFlags & 147) == 146 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ChapterItem item3 = (ChapterItem) this.items.get(intValue5);
                    composer5.startReplaceableGroup(-1145674471);
                    // Finds the chapter's position in secondCapture by matching ids. The first
                    // match wins when ids repeat, and the result stays -1 when nothing matches.
                    // For example, ids a, b, c with the item's id b give 1.
                    List list = (List) this.secondCapture;
                    Iterator it = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        } else if (((ChapterItem) it.next()).id.equals(item3.id)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    int chapterIndex = index;
                    // Watch progress is looked up under "episode:" followed by the chapter id; a
                    // null entry means there is no record, which is treated as progress 0.
                    WatchEntry findWatchEntry = WatchHistory.findWatchEntry("episode:".concat(item3.id));
                    Modifier modifier2 = EmptyModifier.INSTANCE;
                    Modifier rowModifier = androidx.compose.foundation.a.b(ClickModifier.clip(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.d(modifier2, 1.0f), 14, 5), CornerRadius.of(10)), Palette.background, CornerRadius.ZERO);
                    composer5.startReplaceableGroup(-1006779822);
                    List list2 = (List) this.thirdCapture;
                    // The play action is keyed on the index computed above, so moving a chapter
                    // within secondCapture rebuilds it even when the item itself is unchanged.
                    boolean changedInstance4 = composer5.changedInstance((Context) this.firstCapture) | composer5.changedInstance(list2) | composer5.changedInt(index);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (changedInstance4 || rememberedValue6 == ComposerEmpty.INSTANCE) {
                        // Receives the chapter's position, not its id, so -1 is passed when the
                        // chapter is absent from secondCapture.
                        rememberedValue6 = new EpisodePlayAction((Context) this.firstCapture, list2, chapterIndex, 1);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    Function0 composeCallback6 = (Function0) rememberedValue6;
                    composer5.endReplaceableGroup(false);
                    Modifier clickableModifier = androidx.compose.foundation.a.g(rowModifier, null, composeCallback6, 63);
                    float f = 8;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(clickableModifier, f);
                    AlignmentValue vertical = Alignment3.centerVertically;
                    RowMeasurePolicy flowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, vertical, composer5, 48);
                    // The key hash, the local scope and the materialized modifier are read before
                    // the node is started, then written into it once it exists.
                    int currentCompositeKeyHash = composer5.compoundKeyHash;
                    StateMap currentCompositionLocalScope = composer5.getCurrentCompositionLocalScope();
                    Modifier materialize = LayoutModifierHelper.materialize(composer5, paddedModifier);
                    UiNode.Companion.getClass();
                    // Every layout node here follows the same order: start a reusable node, create
                    // it while inserting or reuse the existing one, then set the measure policy,
                    // the local scope, the composite key and the modifier.
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(DefaultStyles.defaultShape);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(flowPolicy, composer5, DefaultStyles.topEdge);
                    ComposeUpdater.set(currentCompositionLocalScope, composer5, DefaultStyles.endEdge);
                    ComposeNodeSetter bottomEdge = DefaultStyles.bottomEdge;
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged row does no key update on recomposition.
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposerRestarter.updateCompositeKey(currentCompositeKeyHash, composer5, currentCompositeKeyHash, bottomEdge);
                    }
                    ComposeNodeSetter startEdge = DefaultStyles.startEdge;
                    ComposeUpdater.set(materialize, composer5, startEdge);
                    Modifier clip = ClickModifier.clip(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d.m(modifier2, 100), 1.7777778f), CornerRadius.of(f));
                    // The thumbnail box uses the same node order as the row, with a centred box
                    // policy.
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment3.center, false);
                    int currentCompositeKeyHash2 = composer5.compoundKeyHash;
                    StateMap currentCompositionLocalScope2 = composer5.getCurrentCompositionLocalScope();
                    Modifier materialize2 = LayoutModifierHelper.materialize(composer5, clip);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(DefaultStyles.defaultShape);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(boxPolicy, composer5, DefaultStyles.topEdge);
                    ComposeUpdater.set(currentCompositionLocalScope2, composer5, DefaultStyles.endEdge);
                    ComposeNodeSetter bottomEdge2 = DefaultStyles.bottomEdge;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposerRestarter.updateCompositeKey(currentCompositeKeyHash2, composer5, currentCompositeKeyHash2, bottomEdge2);
                    }
                    ComposeNodeSetter startEdge2 = DefaultStyles.startEdge;
                    ComposeUpdater.set(materialize2, composer5, startEdge2);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    String str = item3.coverImage;
                    // A missing episode cover falls back to the series cover.
                    if (str == null) {
                        str = ((SeriesInfo) this.fourthCapture).coverImage;
                    }
                    // The episode number is passed to the thumbnail as a string, so 3 becomes "3".
                    // If both the episode cover and the series cover are null, null is passed on.
                    EpisodeListKt.renderThumbnail(str, item3.title, androidx.compose.foundation.layout.d.c, null, Dimens.sp(22), String.valueOf(item3.episodeNumber), composer5, 24960, 8);
                    // The progress group below is opened and closed even when no bar is drawn, so
                    // the group structure stays the same across draws.
                    float progress = findWatchEntry != null ? findWatchEntry.getProgress() : 0.0f;
                    composer5.startReplaceableGroup(1511388889);
                    // A bar is drawn only for positive progress; 0 or negative values draw
                    // nothing.
                    if (progress > 0.0f) {
                        EpisodeListKt.drawProgress(progress, boxScope.a(Alignment3.centerVertically), composer5, 0, 0);
                    }
                    composer5.endReplaceableGroup(false);
                    // Pairs with the thumbnail box node, so the children that follow go back into
                    // the row.
                    composer5.endReplaceableGroup(true);
                    Spacers.spacer(composer5, androidx.compose.foundation.layout.d.m(modifier2, 12));
                    // The weight must be positive and is capped at Float.MAX_VALUE.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException(new StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero").toString());
                    }
                    float weight = !(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE;
                    // The text column gets weight 1 with fill set, so it takes the row width left
                    // over after the thumbnail and the spacer.
                    LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                    ColumnMeasurePolicy measure = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer5, 0);
                    int currentCompositeKeyHash3 = composer5.compoundKeyHash;
                    StateMap currentCompositionLocalScope3 = composer5.getCurrentCompositionLocalScope();
                    Modifier materialize3 = LayoutModifierHelper.materialize(composer5, weightElement);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(DefaultStyles.defaultShape);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(measure, composer5, DefaultStyles.topEdge);
                    ComposeUpdater.set(currentCompositionLocalScope3, composer5, DefaultStyles.endEdge);
                    ComposeNodeSetter bottomEdge3 = DefaultStyles.bottomEdge;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        ComposerRestarter.updateCompositeKey(currentCompositeKeyHash3, composer5, currentCompositeKeyHash3, bottomEdge3);
                    }
                    ComposeUpdater.set(materialize3, composer5, DefaultStyles.startEdge);
                    // The title is prefixed with the episode number, so 3 and "Pilot" give "3.
                    // Pilot".
                    TextKt.text(item3.episodeNumber + ". " + item3.title, null, Palette.textPrimary, Dimens.sp(14), FontWeights.normal, null, 0L, null, 0L, 2, false, 2, 0, null, composer5, 199680, 3120, 120786);
                    Number number = item3.durationSecs;
                    // A null or non-positive duration hides the duration line entirely.
                    if (number == null || number.intValue() <= 0) {
                        number = null;
                    }
                    composer5.startReplaceableGroup(1511401943);
                    if (number != null) {
                        // Minutes come from integer division, so 150 seconds shows 2 and 59
                        // seconds shows 0.
                        TextKt.text(StringLoader.formatStringResource(R.string.mob_minutes, new Object[]{Integer.valueOf(number.intValue() / 60)}, composer5), null, Palette.textSecondary, Dimens.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                    }
                    composer5.endReplaceableGroup(false);
                    composer5.startReplaceableGroup(1511406012);
                    String str2 = item3.plot;
                    // The plot line appears only when the chapter has a plot.
                    if (str2 != null) {
                        TextKt.text(str2, null, Palette.textSecondary, Dimens.sp(12), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer5, 3072, 3120, 120818);
                    }
                    composer5.endReplaceableGroup(false);
                    // Closes the column node, then the row node, then the item group; these calls
                    // must mirror the order in which they were opened.
                    composer5.endReplaceableGroup(true);
                    composer5.endReplaceableGroup(true);
                    composer5.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            default:
                RowRange rowRange4 = (RowRange) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                int focusFlags;
                if ((intValue8 & 6) == 0) {
                    focusFlags = intValue8 | (composer7.changed(rowRange4) ? 4 : 2);
                } else {
                    focusFlags = intValue8;
                }
                if ((intValue8 & 48) == 0) {
                    focusFlags |= composer7.changedInt(intValue7) ? 32 : 16;
                }
                if ((focusFlags & 147) == 146 && composer7.skipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The item is cast to Playlist; whether it is the current playlist is looked
                    // up on every draw.
                    Playlist item4 = (Playlist) this.items.get(intValue7);
                    composer7.startReplaceableGroup(1153318480);
                    boolean isCurrentPlaylist = PlaylistUi.isCurrentPlaylist(item4);
                    Modifier companion = EmptyModifier.INSTANCE;
                    // Only the playlist whose id equals that of the first entry in firstCapture
                    // gets the focus requester; first throws when that list is empty.
                    if (item4.getId().equals(((Playlist) CollectionsKt.first((List) this.firstCapture)).getId())) {
                        modifier = androidx.compose.ui.focus.a.b(companion, (FocusRequester) this.secondCapture);
                    } else {
                        modifier = companion;
                    }
                    composer7.startReplaceableGroup(1284135221);
                    // Keyed only on the playlist item; the two MutableState captures are handed in
                    // when the action is built.
                    boolean changedInstance5 = composer7.changedInstance(item4);
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (changedInstance5 || rememberedValue7 == ComposerEmpty.INSTANCE) {
                        rememberedValue7 = new ActionBlock(item4, (MutableState) this.thirdCapture, (MutableState) this.fourthCapture, 0);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    Function0 composeCallback7 = (Function0) rememberedValue7;
                    composer7.endReplaceableGroup(false);
                    // The modifier carries the focus requester only for the matching first
                    // playlist, and is plain EmptyModifier for every other one.
                    PlaylistUi.PlaylistItemCard(item4, isCurrentPlaylist, modifier, composeCallback7, composer7, 0, 0);
                    composer7.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
        }
    }
}
