/*
 * Draws one item of a lazy row of cards or tiles, with the item type picked by kind: kinds 0 and 2
 * read FavEntry objects from entries, kind 1 and any other kind read LiveStream objects. Each
 * invoke receives a RowRange, an item index, a Composer and change flags, skips the item when
 * nothing relevant changed, and otherwise builds remembered click handlers and passes them to
 * CommonKt.card or MediaCards.tile. The types expected in callbacks and query differ per kind, so
 * each constructor must be paired with the kinds whose casts match its arguments.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import android.content.Context;
import app.tela.player.data.FavEntry;
import java.util.ArrayList;
import java.util.List;

public final class FavoritesList extends LambdaBase implements Function4 {
    /**
     * 0 and 2 cast callbacks to ArrayList, 1 to ShelfData and any other value to
     * SearchResultGroup; only kind 2 casts query to HomeViewModel, the rest cast it to String.
     */
    public final int kind;
    public final Context context;
    public final Object callbacks;
    public final List entries;
    public final Object query;

    /**
     * Always builds kind 2, the only kind that expects a HomeViewModel in query.
     */
    public FavoritesList(ArrayList entries, HomeViewModel viewModel, Context context, ArrayList arrayList) {
        super(4);
        this.kind = 2;
        this.entries = entries;
        this.query = viewModel;
        this.context = context;
        this.callbacks = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 2 and 4 record whether rowRange changed; when the caller left both clear,
                // the composer is asked and 4 (changed) or 2 (unchanged) is set.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(rowRange) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index: 32 if it changed, 16 if not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Skips only when rowRange and index are both unchanged (bits 2 and 16), bit 128
                // is already set by the caller and bit 1 is clear: flags 128|2|16 give 146 after
                // masking with 147, while a changed index gives 128|2|32, which masks to 130 and
                // renders.
                if ((intValue2 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    FavEntry favEntry = (FavEntry) ((ArrayList) this.entries).get(intValue);
                    // Every startReplaceableGroup here, including the inner group around each
                    // remembered handler, is closed by an endReplaceableGroup(false) in reverse
                    // order; the nesting must stay balanced.
                    composer.startReplaceableGroup(558743313);
                    String title = favEntry.getTitle();
                    String image = favEntry.getImage();
                    composer.startReplaceableGroup(295125714);
                    Context context = this.context;
                    boolean changedInstance = composer.changedInstance(context);
                    ArrayList arrayList = (ArrayList) this.callbacks;
                    boolean changed = changedInstance | composer.changedInstance(arrayList) | composer.changed(favEntry);

                    String str = (String) this.query;
                    boolean changed2 = changed | composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    // The click handler is rebuilt only when context, callbacks, the entry or
                    // query changed, or on first composition when the slot still holds
                    // ComposerEmpty.EMPTY; otherwise the remembered instance is reused.
                    if (changed2 || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new EpisodeActionHandler(context, arrayList, str, favEntry, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(295123328);
                    boolean changed3 = composer.changedInstance(context) | composer.changed(favEntry);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerEmpty.EMPTY) {
                        // The second handler depends only on context and the entry, so a changed
                        // query does not rebuild it.
                        rememberedValue2 = new FavoriteSaveTask(context, favEntry, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup(false);
                    CommonKt.card(title, null, image, (Function0) rememberedValue, 160, null, true, true, true, (Function0) rememberedValue2, false, composer, 114843696, 0, 1056);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(rowRange) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if ((intValue2 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Unlike kinds 0 and 2, entries is read through List, so any List of
                    // LiveStream works here.
                    LiveStream liveStream = (LiveStream) this.entries.get(intValue);
                    composer.startReplaceableGroup(-692315228);
                    String streamName = liveStream.streamName;
                    composer.startReplaceableGroup(393312811);
                    Context context = this.context;
                    boolean changedInstance = composer.changedInstance(context);
                    ShelfData streamState = (ShelfData) this.callbacks;
                    boolean changed = changedInstance | composer.changedInstance(streamState) | composer.changedInstance(liveStream);
                    String str = (String) this.query;
                    boolean changed2 = changed | composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == ComposerEmpty.EMPTY) {
                        // Kind 1 has a single remembered handler, and the card gets null for the
                        // second action.
                        rememberedValue = new EpisodeActionHandler(context, streamState, liveStream, str);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    CommonKt.card(streamName, null, liveStream.iconUrl, (Function0) rememberedValue, 150, null, true, true, false, null, false, composer, 14180400, 0, 1824);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(rowRange) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if ((intValue2 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    FavEntry favEntry = (FavEntry) ((ArrayList) this.entries).get(intValue);
                    composer.startReplaceableGroup(906048116);
                    String title = favEntry.getTitle();
                    String image = favEntry.getImage();
                    ItemMode itemMode = ItemMode.DEFAULT;
                    // keyedModifier receives ItemMode.DEFAULT, the HomeViewModel held in query and
                    // "mylist:" followed by the entry key.
                    String itemKey = Intrinsics.stringPlus("mylist:", favEntry.getKey());
                    Modifier modifier = ConstraintUtils.keyedModifier(itemMode, (HomeViewModel) this.query, itemKey, composer, 6);
                    composer.startReplaceableGroup(583426150);
                    Context context = this.context;
                    boolean changedInstance = composer.changedInstance(context);
                    ArrayList arrayList = (ArrayList) this.callbacks;
                    boolean changed = changedInstance | composer.changedInstance(arrayList) | composer.changed(favEntry);
                    Object rememberedValue = composer.rememberedValue();
                    // Kind 2 has no String query, so its click handler depends only on context,
                    // callbacks and the entry.
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new DeferredTask(context, arrayList, favEntry, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(583423869);
                    boolean changed2 = composer.changedInstance(context) | composer.changed(favEntry);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new FavoriteSaveTask(context, favEntry, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup(false);
                    MediaCards.tile(title, null, image, (Function0) rememberedValue, modifier, 220, null, true, true, false, (Function0) rememberedValue2, null, composer, 113442864, 2624);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(rowRange) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if ((intValue2 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    LiveStream liveStream = (LiveStream) this.entries.get(intValue);
                    composer.startReplaceableGroup(743869575);
                    String streamName = liveStream.streamName;
                    WatchHistory favoritesStore = WatchHistory.INSTANCE;
                    // Favorite state is looked up on every pass through this branch and is not
                    // kept in a remembered slot.
                    boolean isFavorite = WatchHistory.isFavorite(FavEntry.fromStream(liveStream).getKey());
                    composer.startReplaceableGroup(-668727488);
                    Context context = this.context;
                    boolean changedInstance = composer.changedInstance(context);
                    SearchResultGroup seriesState = (SearchResultGroup) this.callbacks;
                    // Index change test from the flags: with bit 32 set the index counts as
                    // changed; with only bit 16 set, (16 ^ 48) is 32, not above 32, so it counts
                    // as unchanged without asking the composer; other combinations such as 64|16
                    // give 96 and ask composer.changed.
                    boolean changed = changedInstance | composer.changedInstance(seriesState) | ((((intValue2 & 112) ^ 48) > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32);
                    String str = (String) this.query;
                    boolean changed2 = changed | composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == ComposerEmpty.EMPTY) {
                        // The handler captures the index rather than the stream, which is why the
                        // index change test above feeds its rebuild condition.
                        rememberedValue = new StreamClickHandler(context, seriesState, intValue, str);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(-668730714);
                    boolean changed3 = composer.changedInstance(context) | composer.changedInstance(liveStream);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerEmpty.EMPTY) {
                        // When rebuilt, the save task receives a new FavEntry made from the
                        // stream.
                        rememberedValue2 = new FavoriteSaveTask(context, FavEntry.fromStream(liveStream), 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup(false);
                    MediaCards.tile(streamName, null, liveStream.iconUrl, (Function0) rememberedValue, null, 220, null, true, true, isFavorite, (Function0) rememberedValue2, null, composer, 113442864, 2128);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds any kind from a String query, which fits every kind except 2, whose HomeViewModel
     * cast would fail.
     */
    public FavoritesList(List list, Context context, Object obj, String str, int i) {
        super(4);
        this.kind = i;
        this.entries = list;
        this.context = context;
        this.callbacks = obj;
        this.query = str;
    }
}
