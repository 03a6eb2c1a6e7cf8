/*
 * Builds a sports guide screen on a Compose-style Composer, and also holds unrelated static
 * helpers for lists, sets, packed float pairs, system properties, MP4 metadata atoms and text
 * hit-testing. rememberSportsGuide turns remembered channel/program pairs into sorted buckets of
 * events airing now, later today and tomorrow, plus one entry per channel. SportsScreen draws
 * those buckets as SportsSection lists, filtered by sport through SportFilterChip and labelled
 * with sportLabel and SectionHeader. Every composable must close exactly the groups it opened on
 * every path, early returns included, and then gives its restart scope a setter built from its
 * original arguments. The remaining helpers keep no shared state; the metadata parsers build on
 * parseIntegerValue, and the hit-test builds on endPosition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.internal.Segment;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;

import android.content.Context;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SegmentFinder;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Abstract holder for static members only; no method here reads or writes instance state.
 */
public abstract class ComposeUpdater2
{
    /**
     * Returns the 5-bit field that starts at bit `shift`, and the mask also drops any sign bits
     * copied in by the arithmetic shift. For value 100 and shift 2, 100 >> 2 is 25 and 25 & 0x1F
     * stays 25. For value 992 and shift 5 the result is 31.
     */
    public static final int extractBitField(final int value, final int shift) {
        return value >> shift & 0x1F;
    }

    /** Packs two floats into one long: x in the high 32 bits, y in the low ones (Offset and Velocity values). */
    public static final long packOffset(final float x, final float y) {
        return ConstraintsFactory.pack(x, y);
    }

    /**
     * Draws one filter chip whose content lambda receives the label and the selected state. A
     * selected chip uses the accent color at 0.16 alpha as its background, and an unselected chip
     * uses the surface color.
     */
    public static final void SportFilterChip(final String label, final boolean selected, final Function0 onClick, final Composer composer, final int flags) {
        composer.startRestartGroup(-817381031);
        // Each parameter owns a bit slot in which the higher bit marks a changed value and the
        // lower bit an unchanged one. The caller's flags are ORed on top, so bits the caller
        // already set are kept.
        final int dirty = flags | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 selects the unchanged bits of all three parameters plus the low flag bit. The body
        // is skipped only when all three unchanged bits are set, the low bit is clear and the
        // composer allows skipping.
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 6 & 0xE moves onClick's change bits into the first slot of the callee,
            // matching onClick's place as the button's first argument.
            ProgressIndicator.scaledFocusButton(onClick, null, CornerRadius.defaultRadius(), 1.05f, selected ? TextColor.withAlpha(Palette.accent, 0.16f) : Palette.surface, Palette.accent, 0, true, null, null, ComposableLambda.composableLambda(1969181115, new ChipContent(selected, label), composer), composer, dirty >> 6 & 0xE | 0xd80c00, 770);
        }
        // A null scope gets no setter. The setter receives the caller's original flags rather than
        // dirty, so a rerun recomputes the change bits.
        final ReadObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.observerBlock = new SportFilterChipSetter(label, selected, onClick, flags, 1);
        }
    }

    /**
     * Draws a channel card whose content lambda receives the channel entry and the current time,
     * inside a focusable button with a border.
     */
    public static final void SportsGuideCard(final SportsChannelEntry sportsChannelEntry, final long now, final Function0 onClick, final Modifier modifier, float width, final Composer composer, final int flags) {
        composer.startRestartGroup(934575937);
        // ORing in 0x6000 marks width as unchanged from the start, so width never stops a skip.
        // The mask 0x2493 tests the unchanged bits of all five parameter slots plus the low flag
        // bit.
        final int dirty = flags | (composer.changedInstance(sportsChannelEntry) ? 4 : 2) | (composer.changedLong(now) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | 0x6000;
        if ((dirty & 0x2493) == 0x2492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card is always laid out with width 260, whatever the argument was, and the
            // restart setter below receives that same value.
            width = 260;
            ProgressIndicator.scaledFocusButton(onClick, androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d.m(modifier, width), 1.7777778f), null, 0.0f, Palette.border, 0L, 0.0f, false, null, null, ComposableLambda.composableLambda(-1902540381, new SportsGuideCardContent(sportsChannelEntry, now), composer), composer, dirty >> 6 & 0xE, 1004);
        }
        final ReadObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.observerBlock = new SportsGuideCardSetter(sportsChannelEntry, now, onClick, modifier, width, flags, 1);
        }
    }

    /**
     * Accepts indices 0 through size - 1. For a list of 3, both 3 and -1 throw
     * IndexOutOfBoundsException with the size in the message, and an empty list rejects every
     * index.
     */
    public static final void checkElementIndex(final int i, final List list) {
        final int size = list.size();
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException("Index " + i + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Checks a half-open range [fromIndex, toIndex), so toIndex may equal size and fromIndex ==
     * toIndex is a valid empty range. Order is tested before bounds, so (5, 2) on a 3-element list
     * reports wrong order even though 5 is also out of bounds.
     */
    public static final void checkRangeBounds(final int fromIndex, final int toIndex, final List list) {
        final int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * Adds up element hash codes, so the result does not depend on iteration order, and counts
     * null as 0. For {1, null, 2} holding Integers the result is 1 + 0 + 2 = 3, the sum that
     * java.util.Set defines as its hash code.
     */
    public static int computeSetHashCode(final Set set) {
        int hashCode = 0;
        for (final Object element : set) {
            // the double negation keeps the sum wrapped to int range
            hashCode = ~~(hashCode + (element != null ? element.hashCode() : 0));
        }
        return hashCode;
    }

    /**
     * Shows one channel entry as an event row titled with the stream name. It builds the
     * LiveEvent with start and end 0 rather than copying any program times.
     */
    public static final void EventItem(final SportsChannelEntry sportsChannelEntry, final Modifier modifier, long size, final Composer composer, final int flags, final int defaults) {
        Intrinsics.checkNotNullParameter(sportsChannelEntry, "c");
        composer.startRestartGroup(1611970353);
        int dirty = (composer.changedInstance(sportsChannelEntry) ? 4 : 2) | flags | (composer.changed(modifier) ? 32 : 16);
        // Bit 4 of defaults means the caller left size out. Both size bits are then set, so size
        // counts as unchanged, and the body substitutes 22 sp.
        final int defaultSize = defaults & 4;
        if (defaultSize != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changedLong(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultSize != 0) {
                size = Dimens.sp(22);
            }
            LiveStream channel;
            // Keeps modifier's and size's bits in their own slots and ORs in 8 for the event
            // argument, which is a new LiveEvent on every run.
            ProgramGuideUi.EventLabel(new LiveEvent((channel = sportsChannelEntry.channel).streamName, channel, 0L, 0L), modifier, size, composer, dirty & 0x70 | 8 | dirty & 0x380, 0);
        }
        final ReadObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.observerBlock = new EventItemSetter(sportsChannelEntry, modifier, size, flags, defaults, 1);
        }
    }

    /**
     * Draws a single line of text in the body style and the primary text color, padded 32
     * horizontally. Only text is tracked, so mask 0x3 checks its unchanged bit and the low flag
     * bit.
     */
    public static final void SectionHeader(final String text, final Composer composer, final int flags) {
        composer.startRestartGroup(-1973969623);
        final int dirty = flags | (composer.changed(text) ? 4 : 2);
        if ((dirty & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final TextStyle style = ((TypeScale) composer.consume(ThemeLocals.typography)).body;
            final long color = Palette.textPrimary;
            TextKt.text(text, androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 32, 0.0f, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xE | 0x30, 0, 65528);
        }
        final ReadObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.observerBlock = new SectionHeaderSetter(text, flags, 4);
        }
    }

    /**
     * Picks how a descriptor is written. Any polymorphic kind gives POLY_OBJ, the list kind gives
     * LIST, the map kind gives MAP, and every other kind, classes and primitives included, gives
     * OBJ.
     */
    public static final WriteMode selectWriteMode(final Json json, final SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(serialDescriptor, "desc");
        final SerialKind kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // Map keys are checked after inline wrappers are unwrapped, so an inline class around
            // a primitive still counts as primitive. A key of any other kind, such as a class or a
            // list, throws JsonException.
            final SerialDescriptor keyDescriptor = unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), json.getSerializersModule());
            final SerialKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !Intrinsics.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                throw new JsonException("Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    /**
     * Returns null until the remembered state holds a channel list, and otherwise the guide
     * bucketed at the events clock's time. The whole body sits in one replace group, which both
     * return paths close.
     */
    public static final SportsGuideData rememberSportsGuide(final Composer composer) {
        composer.startReplaceGroup(619950313);
        final EventClock eventsState = ProgramGuideUi.rememberEventsState(composer);
        // The username is read null-safely through session and account, so a missing session and a
        // missing account both give a null key.
        final XtreamClient currentSession = SessionManager.currentSession;
        Account account;
        if (currentSession != null) {
            account = currentSession.account;
        }
        else {
            account = null;
        }
        String username;
        if (account != null) {
            username = account.getUsername();
        }
        else {
            username = null;
        }
        final WatchHistory watchHistory = WatchHistory.INSTANCE;
        final int guideOffset = WatchHistory.getGuideOffset();
        composer.startReplaceGroup(-952700407);
        // The state holder is recreated only when the user or the guide offset changes. Recreating
        // it drops any list loaded earlier and starts again from the cache.
        final boolean changed = composer.changed(username) | composer.changed(guideOffset);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            final TitleClassifier titleClassifier = TitleClassifier.INSTANCE;
            final XtreamClient session = SessionManager.currentSession;
            List cachedEvents;
            // The cache is read only when a session with an account exists. The key is built from
            // the active category ids when WatchHistory.needsSetup() is true, and from an empty
            // set otherwise.
            if ((session != null ? session.account : null) != null) {
                final String cacheKey = TitleClassifier.buildCacheKey(WatchHistory.needsSetup() ? TitleClassifier.activeCategoryIds : SetsKt.emptySet());
                final HashMap cache = TitleClassifier.cache;
                CacheEntry cacheEntry;
                // The shared map is read while holding its own monitor, so any other code that
                // touches it must lock the same object.
                synchronized (cache) {
                    cacheEntry = (CacheEntry) cache.get(cacheKey);
                }
                if (cacheEntry != null) {
                    cachedEvents = cacheEntry.events;
                    // cached guide data expires after 20 minutes
                    if (System.currentTimeMillis() - cacheEntry.createdAt >= 1200000L) {
                        cachedEvents = null;
                    }
                } else {
                    cachedEvents = null;
                }
            } else {
                cachedEvents = null;
            }
            // The state starts with the cached list, or with null for a missing or expired entry.
            // A null value makes SportsScreen show its loading text until the state receives a
            // list.
            rememberedValue = SnapshotStateKt.mutableStateOf(cachedEvents, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        final MutableState state = (MutableState) rememberedValue;
        composer.endReplaceGroup(false);
        // These six values are the keys handed to runEffect along with the effect: user, guide
        // offset, live format, DNS mode, pending entry count and the loader's current value.
        final Object[] keys = { username, guideOffset, WatchHistory.getLiveFormat(), WatchHistory.getDnsMode(), WatchHistory.pendingEntries.size(), eventsState.tick.getIntValue() };
        composer.startReplaceGroup(-952694430);
        // The effect object is rebuilt only for a new user or a new state holder, while the wider
        // key array above goes to runEffect with it.
        final boolean keysChanged = composer.changed(username) | composer.changed(state);
        Object rememberedValue2 = composer.rememberedValue();
        if (keysChanged || rememberedValue2 == ComposerEmpty.EMPTY) {
            rememberedValue2 = new SportsGuideEffect(username, state);
            composer.updateRememberedValue(rememberedValue2);
        }
        final Function2 effect = (Function2) rememberedValue2;
        composer.endReplaceGroup(false);
        ComposeEffects.launchedEffectKeys(keys, effect, composer);
        final List channels = (List) state.getValue();
        // The outer group is closed before returning null so that group starts and ends stay
        // balanced.
        if (channels == null) {
            composer.endReplaceGroup(false);
            return null;
        }
        // now is in seconds, the same unit as the program startSec and endSec values it is
        // compared with.
        final long now = eventsState.now.getLongValue();
        composer.startReplaceGroup(-952689291);
        final boolean dataChanged = composer.changed(channels) | composer.changedLong(now);
        Object rememberedValue3 = composer.rememberedValue();
        // Bucketing runs again only when the channel list or the clock value changes, and
        // otherwise the remembered SportsGuideData is reused.
        if (dataChanged || rememberedValue3 == ComposerEmpty.EMPTY) {
            final TitleClassifier classifier = TitleClassifier.INSTANCE;
            final Calendar calendar = Calendar.getInstance();
            final long millisPerSecond = 1000;
            calendar.setTimeInMillis(now * millisPerSecond);
            // Fields 11 to 14 are Calendar HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, and
            // clearing them gives local midnight of today. Field 5, DAY_OF_MONTH, then moves one
            // day ahead. At 15:30 local time, tomorrowStart is the next midnight and dayAfterStart
            // the midnight after that, both converted back to seconds.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            calendar.add(5, 1);
            final long tomorrowStart = calendar.getTimeInMillis() / millisPerSecond;
            calendar.add(5, 1);
            final long dayAfterStart = calendar.getTimeInMillis() / millisPerSecond;
            // seenKeys holds the normalized title plus the start second. An event carried by
            // several channels therefore appears once, under the first channel in list order.
            final HashSet seenKeys = new HashSet<>();
            final ArrayList liveEvents = new ArrayList<>();
            final ArrayList laterEvents = new ArrayList<>();
            final ArrayList tomorrowEvents = new ArrayList<>();
            final ArrayList channelEntries = new ArrayList<>();
            // Each element pairs a LiveStream as its label with that stream's program list as its
            // value.
            for (final Pair labeledId : (List<Pair>) channels) {
                final LiveStream stream = (LiveStream) labeledId.getFirst();
                final List programs = (List) labeledId.getSecond();
                // Streams flagged openTv get no channel entry. Every other stream gets exactly
                // one, holding the program on air now or null when nothing airs.
                if (!stream.openTv) {
                    final Iterator iterator = programs.iterator();
                    Object current;
                    EpgItem candidate;
                    // Walks the programs until one has startSec <= now < endSec. If the iterator
                    // runs out first, the loop leaves current as null.
                    do {
                        if (!iterator.hasNext()) {
                            current = null;
                            break;
                        }
                        current = iterator.next();
                        candidate = (EpgItem) current;
                    } while (candidate.startSec > now || now >= candidate.endSec);
                    final EpgItem airing = (EpgItem) current;
                    channelEntries.add(new SportsChannelEntry(stream, airing));
                }
                for (final EpgItem epgItem : (List<EpgItem>) programs) {
                    // Only programs that have not ended are considered, and only those that
                    // matchesSportsFilter accepts for this stream and title.
                    if (epgItem.endSec > now) {
                        final String title = epgItem.title;
                        if (TitleClassifier.matchesSportsFilter(stream, title)) {
                            final long start = epgItem.startSec;
                            ArrayList bucket;
                            // Take now as 15:30. A program from 15:00 to 17:00 is live, one
                            // starting at 20:00 goes to later, one at 10:00 tomorrow goes to
                            // tomorrow, and one two days ahead gets no bucket and is skipped.
                            if (start <= now) {
                                bucket = liveEvents;
                            }
                            else if (start < tomorrowStart) {
                                bucket = laterEvents;
                            }
                            else if (start < dayAfterStart) {
                                bucket = tomorrowEvents;
                            }
                            else {
                                bucket = null;
                            }
                            if (bucket == null) {
                                continue;
                            }
                            // The dedupe key uses the normalized and trimmed title with runs of
                            // whitespace collapsed to one space, so titles that differ only in
                            // spacing at the same start second count as the same event.
                            final String normalized = StringsKt.trim((CharSequence) TitleClassifier.normalizeText(title)).toString();
                            final Pattern compile = Pattern.compile("\\s+");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            Intrinsics.checkNotNullParameter(normalized, "input");
                            final String replaceAll = compile.matcher(normalized).replaceAll(" ");
                            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                            // HashSet.add returns false for a key already present, so a duplicate
                            // event is never added to any bucket.
                            if (seenKeys.add(replaceAll + "|" + start)) {
                                final String displayTitle = StringsKt.trim((CharSequence) title).toString();
                                final String streamName = stream.streamName;
                                Intrinsics.checkNotNullParameter(streamName, "channelName");
                                // A title classified as OTHER counts as no match, so the stream
                                // name is classified next. The event then keeps whatever that
                                // second classification returns.
                                SportType sportType = TitleClassifier.classifySport(title);
                                if (sportType == SportType.OTHER) {
                                    sportType = null;
                                }
                                if (sportType == null) {
                                    sportType = TitleClassifier.classifySport(streamName);
                                }
                                final long startSec = epgItem.startSec;
                                final long endSec = epgItem.endSec;
                                bucket.add(new LiveEvent(displayTitle, stream, startSec, endSec, sportType));
                            }
                        }
                    }
                }
            }
            // All three buckets are sorted into new lists with the same comparator, while
            // channelEntries keeps the order of the channel list.
            final ComparatorFactory comparator = new ComparatorFactory(13);
            final List sortedLive = CollectionsKt.sortedWith(liveEvents, comparator);
            final List sortedLater = CollectionsKt.sortedWith(laterEvents, comparator);
            final List sortedTomorrow = CollectionsKt.sortedWith(tomorrowEvents, comparator);
            final SportsGuideData sportsGuideData = new SportsGuideData(sortedLive, sortedLater, sortedTomorrow, channelEntries);
            composer.updateRememberedValue(sportsGuideData);
            rememberedValue3 = sportsGuideData;
        }
        final SportsGuideData result = (SportsGuideData) rememberedValue3;
        composer.endReplaceGroup(false);
        // The second end closes the group opened at the top of the method.
        composer.endReplaceGroup(false);
        return result;
    }

    /**
     * Draws the sports tab: a headline, an optional row of sport chips, then the live, later and
     * tomorrow sections and finally a live TV section, each built from rememberSportsGuide's
     * result.
     */
    public static final void SportsScreen(final HomeViewModel apiClient, final Composer composer, final int flags) {
        Intrinsics.checkNotNullParameter(apiClient, "vm");
        composer.startRestartGroup(1386540342);
        // The view model argument is never compared, so the body is skipped whenever the low flag
        // bit is clear and the composer allows skipping.
        if ((flags & 0x1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With no session nothing is drawn. The restart group is still closed and its scope
            // gets a setter before the method returns.
            if (SessionManager.currentSession == null) {
                final ReadObserverHandle endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.observerBlock = new SportsScreenSetter(apiClient, flags, 25);
                    return;
                }
                return;
            }
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            final SportsGuideData guide = rememberSportsGuide(composer);
            final Object[] inputs = new Object[0];
            composer.startReplaceGroup(-1585577349);
            Object initializer = composer.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            if (initializer == empty) {
                // The initializer is created once and handed to rememberSaveable, which holds the
                // selected sport as its enum name, a String, or null for all sports.
                initializer = new NamedSettings(15);
                composer.updateRememberedValue(initializer);
            }
            final Function0 init = (Function0) initializer;
            composer.endReplaceGroup(false);
            final MutableState selectedSport = (MutableState) Saveables.rememberSaveable(inputs, null, init, composer, 3072, 6);
            List sports;
            if (guide != null) {
                sports = guide.availableSports();
            }
            else {
                sports = null;
            }
            if (sports == null) {
                sports = CollectionsKt.emptyList();
            }
            // The saved name is matched against SportType names. An unknown name, or a sport that
            // is no longer in the guide, resets the selection to null, which means no filter.
            final String selectedName = (String) selectedSport.getValue();
            SportType selected;
            if (selectedName != null) {
                final Iterator iterator = SportType.getEntries().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((SportType) candidate).name(), selectedName));
                selected = (SportType) candidate;
                if (selected == null || !sports.contains(selected)) {
                    selected = null;
                }
            } else {
                selected = null;
            }
            // This now comes from the system clock in seconds, while rememberSportsGuide buckets
            // by the events clock, so the two can be taken at different instants.
            final long now = System.currentTimeMillis() / 1000;
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier scrollModifier = StringLoader.scrollModifier(androidx.compose.foundation.layout.d.c, StringLoader.rememberScroll(composer));
            final float horizontalPadding = 32;
            final Modifier columnModifier = androidx.compose.foundation.layout.a.n(scrollModifier, 0.0f, 8, 0.0f, horizontalPadding, 5);
            final ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(22), Alignment3.columnAlignment, composer, 6);
            final int compoundKeyHash = composer.compoundKeyHash;
            final StateMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier materialized = LayoutModifierHelper.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            final ComposeNodeInit nodeFactory = DefaultStyles.nodeFactory;
            // Opens the column node, creating it while inserting and reusing the existing node
            // otherwise. Each node property is then written through setIfChanged only when it
            // differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            final ComposeNodeSetter setMeasurePolicy = DefaultStyles.setMeasurePolicy;
            setIfChanged(columnPolicy, composer, setMeasurePolicy);
            final ComposeNodeSetter setCompositionLocals = DefaultStyles.setCompositionLocals;
            setIfChanged(currentCompositionLocalMap, composer, setCompositionLocals);
            final ComposeNodeSetter setCompositeKeyHash = DefaultStyles.setCompositeKeyHash;
            // The compound key hash is compared with the remembered slot and written only on
            // insert or when it changed, the same rule setIfChanged applies.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            final ComposeNodeSetter setModifier = DefaultStyles.setModifier;
            setIfChanged(materialized, composer, setModifier);
            composer.startReplaceGroup(1413968545);
            final String string = StringLoader.getString(R.string.ui_tab_sports, composer);
            final TextStyle headline = ((TypeScale) composer.consume(ThemeLocals.typography)).headline;
            TextKt.text(string, androidx.compose.foundation.layout.a.n(companion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 48, 0, 65532);
            composer.startReplaceGroup(1708183623);
            // While loading, both this group and the title group are closed here, so both branches
            // arrive at the node end below with the same groups open.
            if (guide == null) {
                final String loading = StringLoader.getString(R.string.mob_loading, composer);
                final long textPrimary = Palette.textPrimary;
                TextKt.text(loading, androidx.compose.foundation.layout.a.n(companion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                composer.endReplaceGroup(false);
                composer.endReplaceGroup(false);
            }
            else {
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(1708189647);
                // The chip row appears only when at least two sports are available. With zero or
                // one sport no chips are drawn and the filter can only stay null.
                if (sports.size() >= 2) {
                    final Modifier rowModifier = androidx.compose.foundation.layout.a.l(companion, horizontalPadding, 0.0f, 2);
                    final RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(10), Alignment3.rowAlignment, composer, 6);
                    final int rowKeyHash = composer.compoundKeyHash;
                    final StateMap rowLocalMap = composer.currentCompositionLocalMap();
                    final Modifier rowMaterialized = LayoutModifierHelper.materializeModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    setIfChanged(rowPolicy, composer, setMeasurePolicy);
                    setIfChanged(rowLocalMap, composer, setCompositionLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    setIfChanged(rowMaterialized, composer, setModifier);
                    composer.startReplaceGroup(-470822367);
                    // a null entry stands for "all sports"
                    for (final SportType sportType : (List<SportType>) CollectionsKt.plus((Collection) CollectionsKt.listOf((Object) null), (Iterable) sports)) {
                        final String sportLabel = sportLabel(sportType, composer);
                        final boolean isSelected = sportType == selected;
                        composer.startReplaceGroup(-110040209);
                        // Each chip's click handler is remembered per sport and rebuilt only when
                        // the saveable holder or that chip's sport changes.
                        final boolean changed = composer.changed(selectedSport) | composer.changed(sportType);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new SportTypeSelector(sportType, 15, selectedSport);
                            composer.updateRememberedValue(value);
                        }
                        final Function0 onClick = (Function0) value;
                        composer.endReplaceGroup(false);
                        SportFilterChip(sportLabel, isSelected, onClick, composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                }
                composer.endReplaceGroup(false);
                // Each section pairs a fixed string key with a nested pair of title resource and
                // events filtered by the selected sport. The loop below unpacks those nested
                // LabeledId pairs.
                final Integer liveTitle = R.string.ui_sports_live_now;
                final List liveEvents = filterBySport(guide.live, selected);
                final Pair liveSection = new Pair(liveTitle, liveEvents);
                final Pair liveEntry = new Pair("now", liveSection);
                final Integer laterTitle = R.string.ui_sports_later;
                final List laterEvents = filterBySport(guide.later, selected);
                final Pair laterSection = new Pair(laterTitle, laterEvents);
                final Pair laterEntry = new Pair("later", laterSection);
                final Integer tomorrowTitle = R.string.ui_sports_tomorrow;
                final List tomorrowEvents = filterBySport(guide.tomorrow, selected);
                final Pair tomorrowSection = new Pair(tomorrowTitle, tomorrowEvents);
                final Iterator sections = CollectionsKt.listOf(new Pair[]{liveEntry, laterEntry, new Pair("tomorrow", tomorrowSection)}).iterator();
                while (sections.hasNext()) {
                    composer.startReplaceGroup(1414905240);
                    final Pair section = (Pair) sections.next();
                    final String key = (String) section.getFirst();
                    final Pair content = (Pair) section.getSecond();
                    final int titleRes = ((Number) content.getFirst()).intValue();
                    final List events = (List) content.getSecond();
                    // An empty section still opens and closes its outer group before moving on, so
                    // every iteration leaves the group stack as it found it.
                    if (events.isEmpty()) {
                        composer.endReplaceGroup(false);
                        continue;
                    }
                    // The group is opened with the result of changedAll(key, selected), which
                    // reports whether the section key or the selected sport changed.
                    composer.startReplaceableGroup(1708212839, composer.changedAll(key, selected));
                    final String sectionTitle = StringLoader.getString(titleRes, composer);
                    composer.startReplaceGroup(1708214933);
                    final boolean changed = composer.changedInstance(events) | composer.changedLong(now) | composer.changedInstance(context);
                    Object value = composer.rememberedValue();
                    // The section's content lambda is rebuilt when its event list, the clock
                    // second or the context changes.
                    if (changed || value == empty) {
                        final SportsListAction action = new SportsListAction(events, now, context, 2);
                        composer.updateRememberedValue(action);
                        value = action;
                    }
                    final Function2 sectionContent = (Function2) value;
                    composer.endReplaceGroup(false);
                    SportsSection(sectionTitle, sectionContent, composer, 0);
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(false);
                }
                composer.startReplaceGroup(1708227903);
                // With no channels at all, the no-TV header replaces both the no-guide notice and
                // the live TV section, and this branch closes both of its open groups.
                if (guide.channels.isEmpty()) {
                    SectionHeader(StringLoader.getString(R.string.ui_sports_no_tv, composer), composer, 0);
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(false);
                }
                else {
                    composer.endReplaceGroup(false);
                    composer.startReplaceGroup(1708232424);
                    // The notice checks the unfiltered lists, so it shows only when the guide has
                    // no events at all, not when the chosen sport merely hides them.
                    if (guide.live.isEmpty() && guide.later.isEmpty() && guide.tomorrow.isEmpty()) {
                        SectionHeader(StringLoader.getString(R.string.ui_sports_no_guide, composer), composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    final String liveTvTitle = StringLoader.getString(R.string.ui_sports_live_tv, composer);
                    composer.startReplaceGroup(1708237286);
                    final boolean changed = composer.changedInstance(guide) | composer.changedLong(now) | composer.changedInstance(context);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        // Unlike the per-section content above, this content is built from the
                        // whole guide rather than from one event list.
                        final SportsListAction action = new SportsListAction(guide, now, context, 3);
                        composer.updateRememberedValue(action);
                        value = action;
                    }
                    final Function2 liveTvContent = (Function2) value;
                    composer.endReplaceGroup(false);
                    SportsSection(liveTvTitle, liveTvContent, composer, 0);
                    composer.endReplaceGroup(false);
                }
            }
            composer.endReplaceGroup(true);
        }
        final ReadObserverHandle endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.observerBlock = new SportsScreenSetter(apiClient, flags, 26);
        }
    }

    /**
     * Draws a title and then a lazily laid out list filled by `content`, both padded 32
     * horizontally, with 12 vertical padding and 18 spacing in the list.
     */
    public static final void SportsSection(final String title, final Function2 content, final Composer composer, final int flags) {
        composer.startRestartGroup(513696318);
        final int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        // Mask 0x13 checks the unchanged bits of title and content plus the low flag bit.
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.columnAlignment, composer, 0);
            final int compoundKeyHash = composer.compoundKeyHash;
            final StateMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier materialized = LayoutModifierHelper.materializeModifier(composer, companion);
            UiNode.Companion.getClass();
            final ComposeNodeInit nodeFactory = DefaultStyles.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            setIfChanged(columnPolicy, composer, DefaultStyles.setMeasurePolicy);
            setIfChanged(currentCompositionLocalMap, composer, DefaultStyles.setCompositionLocals);
            final ComposeNodeSetter setCompositeKeyHash = DefaultStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            setIfChanged(materialized, composer, DefaultStyles.setModifier);
            final TextStyle titleStyle = ((TypeScale) composer.consume(ThemeLocals.typography)).title;
            final float horizontalPadding = 32;
            TextKt.text(title, androidx.compose.foundation.layout.a.n(companion, horizontalPadding, 0.0f, horizontalPadding, 6, 2), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty & 0xE | 0x30, 3120, 55292);
            final TextLayout2 listState = ListStates.remember(0, composer, 3);
            final RowController scrollPosition = RowController.remember(listState, 0, new Object[0], composer, 0, 2);
            final Modifier listModifier = RowController.modifier(companion, scrollPosition);
            final float verticalPadding = 12;
            final PaddingValues paddingValues = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            final SpacedArrangement spacing = Arrangements.spacedBy(18);
            composer.startReplaceGroup(-1682858646);
            // (dirty & 0x70) == 0x20 holds when content's slot carries only its changed bit. The
            // item lambda is rebuilt then, or when the scroll position object changes.
            final boolean changed = (dirty & 0x70) == 0x20 | composer.changedInstance(scrollPosition);
            Object value = composer.rememberedValue();
            if (changed || value == ComposerEmpty.EMPTY) {
                value = new SectionColumnContent(content, scrollPosition, 1);
                composer.updateRememberedValue(value);
            }
            final Function1 itemsContent = (Function1) value;
            composer.endReplaceGroup(false);
            LazyLayouts.lazyRow(listModifier, listState, paddingValues, spacing, null, null, false, itemsContent, composer, 24960, 232);
            composer.endReplaceGroup(true);
        }
        final ReadObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.observerBlock = new SportsSectionSetter(title, content, flags, 1);
        }
    }

    /**
     * Starts from the view and follows the sequence that ViewTreeLookups.PARENT generates, maps
     * each view through LIFECYCLE_OWNER with nulls dropped, and returns the first owner found or
     * null.
     */
    public static final LifecycleOwner findLifecycleOwner(final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (LifecycleOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ViewTreeLookups.PARENT), ViewTreeLookups.LIFECYCLE_OWNER));
    }

    /**
     * Returns a new array two longer, with first and second inserted at index and the later
     * elements shifted right by two. Inserting x, y at 1 into [a, b, c] gives [a, x, y, b, c], and
     * index may equal the length to append.
     */
    public static final Object[] insertPair(final Object[] array, final int index, final Object first, final Object second) {
        final Object[] copy = new Object[array.length + 2];
        ArraysKt.copyInto(array, copy, 0, 0, index);
        ArraysKt.copyInto(array, copy, index + 2, index, array.length);
        copy[index] = first;
        copy[index + 1] = second;
        return copy;
    }

    /**
     * Returns a new array one shorter without the element at index, so [a, b, c] at 1 gives [a,
     * c]. The array must not be empty, and index must be a valid position.
     */
    public static final Object[] removeAt(final int index, final Object[] array) {
        final Object[] array2 = new Object[array.length - 1];
        ArraysKt.copyInto(array, array2, 0, 0, index);
        ArraysKt.copyInto(array, array2, index, index + 1, array.length);
        return array2;
    }

    /**
     * Drops the two elements at index and index + 1, so [a, b, c, d] at 1 gives [a, d]. Index + 1
     * must still lie inside the array.
     */
    public static final Object[] removePair(final int index, final Object[] array) {
        final Object[] array2 = new Object[array.length - 2];
        ArraysKt.copyInto(array, array2, 0, 0, index);
        ArraysKt.copyInto(array, array2, index, index + 2, array.length);
        return array2;
    }

    /**
     * While a node is being inserted the value is always written. After that it is written only
     * when it differs from the remembered slot, and the slot is updated before the setter runs on
     * the node.
     */
    public static final void setIfChanged(final Object value, final Composer composer, final Function2 setter) {
        if (!composer.inserting && Intrinsics.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    public static final void set(final Object value, final Composer composer, final Function2 setter) {
        setIfChanged(value, composer, setter);
    }

    /**
     * Follows element 0 of inline descriptors recursively. It stops at the first descriptor that
     * is not inline. A contextual descriptor is resolved through the module and unwrapped further,
     * or returned as it is when the module has no serializer for it.
     */
    public static final SerialDescriptor unwrapInlineDescriptor(final SerialDescriptor descriptor, final SerializersModule serializersModule) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(serializersModule, "module");
        if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            final SerialDescriptor contextual = ContextAwareKt.getContextualDescriptor(serializersModule, descriptor);
            return contextual != null ? unwrapInlineDescriptor(contextual, serializersModule) : descriptor;
        }
        return descriptor.isInline() ? unwrapInlineDescriptor(descriptor.getElementDescriptor(0), serializersModule) : descriptor;
    }

    /**
     * Wraps a set with an extra function. When the set is already a ComparatorSet, its inner set
     * is reused and the old and new functions are chained with the old one first, so wrappers are
     * never nested. A SortedSet stays sorted by being wrapped in SortedComparatorSet.
     */
    public static ComparatorSet withCompositeComparator(final Set set, final Predicate comparatorFunc) {
        if (set instanceof SortedSet) {
            final SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof ComparatorSet) {
                final ComparatorSet comparatorSet = (ComparatorSet) sortedSet;
                final Predicate comparator = comparatorSet.comparator;
                // getClass() throws NullPointerException when the existing wrapper holds a null
                // function.
                comparator.getClass();
                final List comparators = Arrays.asList(new Predicate[]{comparator, comparatorFunc});
                final ComparatorChain chain = new ComparatorChain(comparators);
                final SortedSet inner = (SortedSet) comparatorSet.set;
                return new SortedComparatorSet(inner, chain);
            }
            return new SortedComparatorSet(Objects.requireNonNull(sortedSet), comparatorFunc);
        }
        if (set instanceof ComparatorSet) {
            final ComparatorSet comparatorSet2 = (ComparatorSet) set;
            final Predicate comparator2 = comparatorSet2.comparator;
            comparator2.getClass();
            final List comparators = Arrays.asList(new Predicate[]{comparator2, comparatorFunc});
            final ComparatorChain chain = new ComparatorChain(comparators);
            final Set inner = (Set) comparatorSet2.set;
            return new ComparatorSet(inner, chain);
        }
        set.getClass();
        final Set plainSet = (Set) set;
        return new ComparatorSet(plainSet, comparatorFunc);
    }

    /**
     * Both sets must be non-null. The returned view is built over the two sets as they are passed
     * in.
     */
    public static CombinedSetView setView(final Set set1, final Set set2) {
        Objects.requireNonNull(set1, "set1");
        Objects.requireNonNull(set2, "set2");
        return new CombinedSetView(set1, set2);
    }

    /**
     * An identity comparison against the CLOSED marker object; an equal but distinct object does
     * not match.
     */
    public static final boolean isClosed(final Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    /**
     * The argument holds two floats, one in each 32-bit half, laid out as packFloats writes them.
     */
    public static final boolean isFinite(final long packed) {
        // true when neither packed float has an all-ones exponent
        final long exponents = packed & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        return (~exponents & exponents - 4294967297L & 0x8000000080000000L) == 0L;
    }

    /**
     * The mask clears the sign bit of each half, so a packed value and its sign-flipped form test
     * alike. isUnspecified is the exact negation of this test.
     */
    public static final boolean isSpecified(final long packed) {
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(final long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    /**
     * Fraction 0 gives start and fraction 1 gives stop, and values outside 0..1 extrapolate.
     * lerp(10, 20, 0.25) is 0.25 * 20 + 0.75 * 10 = 12.5.
     */
    public static final float lerp(final float start, final float stop, final float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    /**
     * Math.round rounds halves toward positive infinity. lerpInt(0.5, 0, 5) is 0 + round(2.5) = 3,
     * while lerpInt(0.5, 5, 0) is 5 + round(-2.5) = 5 - 2 = 3.
     */
    public static final int lerpInt(final float fraction, final int start, final int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * checkArity requires callback to take exactly one argument before the wrapper is built around
     * block.
     */
    public static final LambdaWrapper wrapLambda(final Function2 block, final Function1 callback) {
        final FunctionWrapper wrapper = new FunctionWrapper(block);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
        final LambdaWrapper defaults = LambdaWrapper.DEFAULT;
        return new LambdaWrapper(wrapper, 1, callback);
    }

    /**
     * Reads a comment atom. It returns a CommentFrame when the next atom is the data atom, and
     * otherwise logs the attribute type and returns null.
     */
    public static CommentFrame parseCommentAttribute(final int type, final ParsableByteArray data) {
        int atomSize = data.readInt();
        // 0x64617461 is the "data" atom
        if (data.readInt() == 1684108385) {
            // Skips the 8 bytes after the type. Subtracting 16 removes the size, the type and
            // those 8 bytes, so an atom size of 24 leaves an 8-byte string.
            data.skipBytes(8);
            atomSize -= 16;
            final String value = data.readString(atomSize);
            // The language is always und, and the same value serves as both description and text.
            return new CommentFrame("und", value, value);
        }
        Log.w("MetadataUtil", "Failed to parse comment attribute: " + AtomUtil.typeToString(type));
        return null;
    }

    /**
     * Reads the picture payload of a data atom. It returns null with a warning for any other atom
     * or for unknown image flags.
     */
    public static ApicFrame parseCoverArt(final ParsableByteArray data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            final int fullVersionInt = data.readInt();
            final byte[] emptyBytes = new byte[0];
            // Only the low 24 bits of this word are flags. 13 selects JPEG and 14 selects PNG, and
            // every other value is rejected.
            final int flags = fullVersionInt & 0xffffff;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                Log.w("MetadataUtil", "Unrecognized cover art flags: " + flags);
                return null;
            }
            // After the flags word only 4 more bytes are skipped, so size, type, flags word and
            // those 4 bytes again add up to 16.
            data.skipBytes(4);
            atomSize -= 16;
            final byte[] pictureData = new byte[atomSize];
            data.readBytes(0, atomSize, pictureData);
            return new ApicFrame(mimeType, null, 3, pictureData);
        }
        Log.w("MetadataUtil", "Failed to parse cover art attribute");
        return null;
    }

    public static TextInformationFrame parseIndexAndCountAttribute(final int type, final String attributeName, final ParsableByteArray data) {
        final int atomSize = data.readInt();
        // 22 is the smallest size that holds both shorts: 4 bytes of size, 4 of type, 10 skipped,
        // 2 of index and 2 of count.
        if (data.readInt() == 1684108385 && atomSize >= 22) {
            data.skipBytes(10);
            final int index = data.readUnsignedShort();
            if (index > 0) {
                final String indexText = "" + index;
                final int count = data.readUnsignedShort();
                // Index 3 with count 12 gives 3/12, and a count of 0 gives just 3. An index of 0
                // counts as a parse failure.
                final String value = count > 0 ? indexText + "/" + count : indexText;
                return new TextInformationFrame(attributeName, null, CollectionsKt.listOf(value));
            }
        }
        Log.w("MetadataUtil", "Failed to parse index/count attribute: " + AtomUtil.typeToString(type));
        return null;
    }

    /**
     * Reads a 1- to 4-byte unsigned payload from a data atom and returns -1 for any other atom or
     * size.
     */
    public static int parseIntegerValue(final ParsableByteArray data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            atomSize -= 16;
            if (atomSize == 1) {
                return data.readUnsignedByte();
            }
            if (atomSize == 2) {
                return data.readUnsignedShort();
            }
            if (atomSize == 3) {
                return data.readUnsignedInt24();
            }
            // A 4-byte payload is accepted only when its top bit is clear, so it fits a
            // non-negative int. 0x80000000 would otherwise turn negative and look like the -1
            // failure value.
            if (atomSize == 4 && (data.data[data.position] & 0x80) == 0) {
                return data.readUnsignedIntToInt();
            }
        }
        Log.w("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    public static Id3Frame parseIntegerAttribute(final int type, final String attributeName, final ParsableByteArray data, final boolean isTextInformationFrame, final boolean isBoolean) {
        // -1 means failure. isBoolean clamps every positive value to 1, so 5 becomes 1 and 0 stays
        // 0, while -1 passes through and still fails.
        int value = parseIntegerValue(data);
        if (isBoolean) {
            value = Math.min(1, value);
        }
        if (value >= 0) {
            if (isTextInformationFrame) {
                return new TextInformationFrame(attributeName, null, CollectionsKt.listOf(Integer.toString(value)));
            }
            return new CommentFrame("und", attributeName, Integer.toString(value));
        }
        Log.w("MetadataUtil", "Failed to parse uint8 attribute: " + AtomUtil.typeToString(type));
        return null;
    }

    public static TextInformationFrame parseTextAttribute(final int type, final String id, final ParsableByteArray data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            atomSize -= 16;
            final String value = data.readString(atomSize);
            return new TextInformationFrame(id, null, CollectionsKt.listOf(value));
        }
        Log.w("MetadataUtil", "Failed to parse text attribute: " + AtomUtil.typeToString(type));
        return null;
    }

    /**
     * Stores the owner as a view tag under R.id.view_tree_lifecycle_owner, and passing null stores
     * null there.
     */
    public static final void setLifecycleOwner(final View view, final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /**
     * Maps null to the all-sports label and each SportType to its own string, looked up inside a
     * replace group of its own.
     */
    public static final String sportLabel(final SportType sportType, final Composer composer) {
        composer.startReplaceGroup(2102505147);
        int labelRes;
        if (sportType == null) {
            labelRes = R.string.ui_sports_all;
        } else {
            switch (sportType) {
                case SOCCER:
                    labelRes = R.string.ui_sport_soccer;
                    break;
                case BASKET:
                    labelRes = R.string.ui_sport_basket;
                    break;
                case FIGHT:
                    labelRes = R.string.ui_sport_fight;
                    break;
                case MOTOR:
                    labelRes = R.string.ui_sport_motor;
                    break;
                case TENNIS:
                    labelRes = R.string.ui_sport_tennis;
                    break;
                case OTHER:
                    labelRes = R.string.ui_sport_other;
                    break;
                // No listed constant reaches this branch; a SportType constant without a case here
                // would throw WhenBranchException.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        final String label = StringLoader.getString(labelRes, composer);
        composer.endReplaceGroup(false);
        return label;
    }

    /**
     * Returns the default when the property is absent or cannot be read. An unparsable value or
     * one outside [minValue, maxValue] throws IllegalStateException.
     */
    public static final long systemProp(final String propertyName, final long defaultValue, final long minValue, final long maxValue) {
        final int initFlag = SystemProps.initFlag;
        String value = null;
        try {
            // A SecurityException is treated the same as an absent property.
            value = System.getProperty(propertyName);
        } catch (SecurityException ignored) {}
        if (value == null) {
            return defaultValue;
        }
        final Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + value + "'")
                    .toString());
        }
        final long longValue = parsed;
        // The range check includes both ends, and the default value is returned without any range
        // check.
        if (minValue > longValue || longValue > maxValue) {
            throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    /**
     * The minimum is 1. The maximum is Integer.MAX_VALUE when bit 8 of defaultsMask is set and
     * 2097150 otherwise. A property of 0 throws, while a missing property returns defaultValue.
     */
    public static int systemPropInt(final int defaultValue, final int defaultsMask, final String propertyName) {
        return (int) systemProp(propertyName, defaultValue, 1, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static final void throwIllegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(final String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Multiplies width by the scale factor's x and height by its y, and throws when the scale
     * factor is unspecified.
     */
    public static final long timesScale(final long size, final long scaleFactor) {
        final float width = Sizes.width(size);
        final long unspecified = ScaleFactors.UNSPECIFIED;
        if (scaleFactor == unspecified) {
            throwIllegalState("ScaleFactor is unspecified");
            throw null;
        }
        // The scale factor keeps x in its high 32 bits and y in its low 32 bits. A 100 by 50 size
        // scaled by (2, 0.5) becomes 200 by 25.
        final float scaledWidth = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
        final float height = Sizes.height(size);
        if (scaleFactor == unspecified) {
            throwIllegalState("ScaleFactor is unspecified");
            throw null;
        }
        return packFloats(scaledWidth, Float.intBitsToFloat((int) (scaleFactor & 0xffffffffL)) * height);
    }

    /**
     * The low half is masked because a negative int from floatToRawIntBits would sign-extend and
     * overwrite the high half. Without the mask, packing (1, -1) would set every high bit.
     */
    public static final long packFloats(final float first, final float second) {
        final long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Both list arguments of the intrinsics get the same empty list, and maxLines is forwarded to
     * the paragraph.
     */
    public static TextParagraph createParagraph(final String text, final TextStyle style, final long constraints, final Density density, final FontResolver fontResolver, final int maxLines, final int defaultsMask) {
        EmptyList empty;
        return new TextParagraph(new TextParagraphIntrinsics(text, style, empty = EmptyList.INSTANCE, empty, fontResolver, density), maxLines, false, constraints);
    }

    /**
     * Right and bottom are offset plus size. Offset (10, 20) with size (30, 40) gives bounds (10,
     * 20, 40, 60).
     */
    public static final Bounds boundsOf(final long offset, final long size) {
        final float left = Offsets.x(offset);
        final float top = Offsets.y(offset);
        final float x = Offsets.x(offset);
        final float right = Sizes.width(size) + x;
        final float y = Offsets.y(offset);
        final float bottom = Sizes.height(size) + y;
        return new Bounds(left, top, right, bottom);
    }

    /**
     * Uses the same packing as packFloats, x high and y low, which is the layout timesScale reads
     * back.
     */
    public static final long scaleFactorOf(final float scaleX, final float scaleY) {
        final long high = Float.floatToRawIntBits(scaleX);
        final long packed = Float.floatToRawIntBits(scaleY) & 0xffffffffL | high << 32;
        final int initFlag = ScaleFactors.initFlag;
        return packed;
    }

    /**
     * With no sport the input list itself is returned, not a copy. Otherwise a new list keeps the
     * matching events in their original order.
     */
    public static final List filterBySport(final List events, final SportType sportType) {
        if (sportType == null) {
            return events;
        }
        final ArrayList filtered = new ArrayList<>();
        final Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            final Object event = iterator.next();
            if (((LiveEvent) event).sportType == sportType) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    /**
     * The same reference is equal. Another Set is equal when it has the same size and this set
     * contains all of its elements. A NullPointerException or ClassCastException from containsAll
     * counts as not equal instead of escaping.
     */
    public static boolean setEquals(final Set set, final Object object) {
        if (set != object) {
            if (object instanceof Set) {
                final Set other = (Set) object;
                try {
                    if (set.size() == other.size() && set.containsAll(other)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {}
            }
            return false;
        }
        return true;
    }

    public static final float fastCbrt(final float value) {
        // bit-level initial guess refined by two Newton iterations
        final float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each refinement is a Newton step for g cubed equal to value: g minus one third of (g -
        // value / g²).
        final float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Returns the first keyed entry whose key equals the argument, checking entries in array
     * order, or null when none matches.
     */
    public static KeyedMetadataEntry findKeyedEntry(final Metadata metadata, final String key) {
        int index = 0;
        while (true) {
            final MetadataEntry[] entries = metadata.entries;
            if (index >= entries.length) {
                return null;
            }
            final MetadataEntry entry = entries[index];
            if (entry instanceof KeyedMetadataEntry) {
                final KeyedMetadataEntry keyed = (KeyedMetadataEntry) entry;
                if (keyed.key.equals(key)) {
                    return keyed;
                }
            }
            index++;
        }
    }

    /**
     * positions holds a left, right pair for each character counted from lineStart, and this
     * returns the right edge. With lineStart 10 and offset 12 it reads index 5.
     */
    public static final float endPosition(final int offset, final int lineStart, final float[] positions) {
        return positions[(offset - lineStart) * 2 + 1];
    }

    /**
     * bounds is read as left, top, right, bottom, and the smaller of width and height is returned.
     * [0, 0, 30, 20] gives 20.
     */
    public static final int minSide(final int[] bounds) {
        return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1]);
    }

    /**
     * Throws for the CLOSED marker and otherwise casts the value to Segment.
     */
    public static final Segment getSegment(final Object value) {
        if (value == SegmentMarkers.CLOSED) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (Segment) value;
    }

    /**
     * Finds, within one layout line, the first segment (fromStart) or the last segment whose box
     * passes inclusionCheck against rect. It returns that segment's start offset, or its end
     * offset when searching from the end, and -1 when nothing matches. Runs are walked in logical
     * order, and only runs that overlap rect horizontally are searched.
     */
    public static final int findLineOffsetForRect(final TextLayoutHelper layoutHelper, final Layout layout, final LayoutHelper bidiHelper, final int line, final RectF rect, final SegmentFinder segmentFinder, final FunctionWrapper inclusionCheck, final boolean fromStart) {
        final int lineTop = layout.getLineTop(line);
        final int lineBottom = layout.getLineBottom(line);
        final int lineStart = layout.getLineStart(line);
        final int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to test and falls through to -1.
        if (lineStart != lineEnd) {
            final int arraySize = (lineEnd - lineStart) * 2;
            // left and right position of every character on the line
            final float[] positions = new float[arraySize];
            final Layout helperLayout = layoutHelper.layout;
            int offset = helperLayout.getLineStart(line);
            final int end = layoutHelper.lineEnd(line);
            // Throws when the helper's line end would need more position slots than the array,
            // sized from the layout's line end, holds.
            if (arraySize < (end - offset) * 2) {
                throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            final HorizontalPositionCache positionCache = new HorizontalPositionCache(layoutHelper);
            int ltrParagraph;
            // getParagraphDirection returns 1 for left-to-right, and any other value is treated as
            // a right-to-left paragraph.
            if (helperLayout.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            int index = 0;
            for (; offset < end; offset++) {
                final boolean rtlChar = helperLayout.isRtlCharAt(offset);
                float left;
                float right;
                // For a left-to-right character the left edge comes from its own offset and the
                // right edge from offset + 1. For a right-to-left character the two are swapped,
                // because its glyph extends leftward from its start position.
                if (ltrParagraph != 0 && !rtlChar) {
                    left = positionCache.get(offset, false, false, true);
                    right = positionCache.get(offset + 1, true, true, true);
                } else if (ltrParagraph != 0 && rtlChar) {
                    right = positionCache.get(offset, false, false, false);
                    left = positionCache.get(offset + 1, true, true, false);
                } else if (rtlChar) {
                    right = positionCache.get(offset, false, false, true);
                    left = positionCache.get(offset + 1, true, true, true);
                } else {
                    left = positionCache.get(offset, false, false, false);
                    right = positionCache.get(offset + 1, true, true, false);
                }
                positions[index] = left;
                positions[index + 1] = right;
                index += 2;
            }
            final Layout bidiLayout = (Layout) bidiHelper.layout;
            final int bidiLineStart = bidiLayout.getLineStart(line);
            final int bidiLineEnd = bidiLayout.getLineEnd(line);
            final int paragraph = bidiHelper.paragraphForOffset(bidiLineStart, false);
            final int paragraphStart = bidiHelper.paragraphStart(paragraph);
            final Bidi paragraphBidi = bidiHelper.analyzeBidi(paragraph);
            Bidi lineBidi;
            BidiRun[] runs;
            // The line's Bidi is cut from the paragraph's Bidi using paragraph-relative offsets,
            // then each run's bounds are shifted back to layout offsets. An odd embedding level
            // marks a right-to-left run.
            if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(bidiLineStart - paragraphStart, bidiLineEnd - paragraphStart)) != null) {
                final int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new BidiRun(lineBidi.getRunStart(run) + bidiLineStart, lineBidi.getRunLimit(run) + bidiLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without bidi analysis the whole line becomes one run, whose direction follows
                // its first character.
                runs = new BidiRun[]{new BidiRun(bidiLineStart, bidiLineEnd, bidiLayout.isRtlCharAt(bidiLineStart))};
            }
            IntProgression progression;
            if (fromStart) {
                progression = new IntRange(0, runs.length - 1);
            } else {
                final int lastIndex = runs.length - 1;
                progression = IntProgression.Companion.fromClosedRange(lastIndex, 0, -1);
            }
            int runIndex = progression.getFirst();
            final int lastRun = progression.getLast();
            final int step = progression.getStep();
            // This guard skips the walk when the progression is empty; after it, the loop stops
            // only by returning.
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    final BidiRun bidiRun = runs[runIndex];
                    final boolean isRtl = bidiRun.isRtl;
                    // holds the run start while searching and the matched offset (or -1) afterwards
                    int runStart = bidiRun.start;
                    int runEnd = bidiRun.end;
                    float runLeft;
                    // In a right-to-left run the leftmost edge belongs to the last character and
                    // the rightmost edge to the first.
                    if (isRtl) {
                        runLeft = positions[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (isRtl) {
                        runRight = endPosition(runStart, lineStart, positions);
                    } else {
                        runRight = endPosition(runEnd - 1, lineStart, positions);
                    }
                    final boolean rtlRun = bidiRun.isRtl;
                    result: {
                        if (fromStart) {
                            final float left = rect.left;
                            // A run is searched only when it overlaps rect horizontally, that is
                            // when runRight >= rect.left and runLeft <= rect.right.
                            if (runRight >= left) {
                                final float right = rect.right;
                                if (runLeft <= right) {
                                    int startOffset;
                                    // When rect reaches past the run's leading edge, the search
                                    // begins at the run's first character, and otherwise at the
                                    // character under rect's leading side.
                                    if (!rtlRun && left <= runLeft || rtlRun && right >= runRight) {
                                        startOffset = runStart;
                                    } else {
                                        // Binary search for the character containing rect's
                                        // leading edge. For left-to-right lefts 0, 10, 20, 30, 40
                                        // starting at offset 0 and rect.left 25: mid 2 (20) sets
                                        // low 2, mid 3 (30) sets high 3, so the start is 2.
                                        int low = runStart;
                                        int high = runEnd;
                                        while (high - low > 1) {
                                            final int mid = (high + low) / 2;
                                            final float position = positions[(mid - lineStart) * 2];
                                            if (!rtlRun && position > rect.left || rtlRun && position < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        startOffset = rtlRun ? high : low;
                                    }
                                    // Widens the start to the segment around it, then clamps that
                                    // segment to the run: its start cannot fall before runStart
                                    // and its end cannot pass runEnd.
                                    int segmentEnd = segmentFinder.nextEndBoundary(startOffset);
                                    if (segmentEnd != -1) {
                                        final int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            // Segment boxes span the full line height, so only
                                            // their horizontal extent changes from one test to the
                                            // next.
                                            final RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtlRun ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(runStart - lineStart) * 2];
                                                float segmentRight;
                                                if (rtlRun) {
                                                    segmentRight = endPosition(runStart, lineStart, positions);
                                                } else {
                                                    // Here segmentEnd becomes the last included
                                                    // character, and it is recomputed from the segment
                                                    // finder before the next test.
                                                    segmentEnd--;
                                                    segmentRight = endPosition(segmentEnd, lineStart, positions);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) inclusionCheck.invoke(segmentRect, rect)) {
                                                    break result;
                                                }
                                                // Moves on to the next segment's start. Running out
                                                // of segments, or leaving the run, ends the search
                                                // in this run.
                                                runStart = segmentFinder.nextStartBoundary(runStart);
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = segmentFinder.nextEndBoundary(runStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the run does not overlap, no segment was found, or
                            // every segment failed the test.
                            runStart = -1;
                        } else {
                            final float left = rect.left;
                            noMatch: {
                                if (runRight >= left) {
                                    final float right = rect.right;
                                    if (runLeft <= right) {
                                        int endOffset;
                                        // When rect reaches past the run's trailing edge, the
                                        // search ends at the run's last character, and otherwise a
                                        // binary search finds the character under rect's trailing
                                        // side.
                                        if (!rtlRun && right >= runRight || rtlRun && left <= runLeft) {
                                            endOffset = runEnd - 1;
                                        } else {
                                            int low = runStart;
                                            endOffset = runEnd;
                                            while (endOffset - low > 1) {
                                                final int mid = (endOffset + low) / 2;
                                                final float position = positions[(mid - lineStart) * 2];
                                                if (!rtlRun && position > rect.right || rtlRun && position < rect.left) {
                                                    endOffset = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            if (!rtlRun) {
                                                endOffset = low;
                                            }
                                        }
                                        // Turns the last hit character into an exclusive end
                                        // before its segment is looked up.
                                        endOffset++;
                                        int segmentStart = segmentFinder.previousStartBoundary(endOffset);
                                        if (segmentStart != -1) {
                                            final int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
                                            if (segmentEnd > runStart) {
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                                // Clamps the segment's end to the run, while its
                                                // start was already raised to runStart above.
                                                if (segmentEnd <= runEnd) {
                                                    runEnd = segmentEnd;
                                                }
                                                final RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentRect.left = rtlRun ? positions[(runEnd - 1 - lineStart) * 2]
                                                            : positions[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = rtlRun ? endPosition(segmentStart, lineStart, positions) : endPosition(runEnd - 1, lineStart, positions);
                                                    if ((Boolean) inclusionCheck.invoke(segmentRect, rect)) {
                                                        // On a match the segment's end offset becomes the
                                                        // result; it is copied into runStart, which is
                                                        // returned below.
                                                        runStart = runEnd;
                                                        break result;
                                                    }
                                                    // Steps back to the previous segment's end. Stopping
                                                    // at or before runStart ends the search in this run
                                                    // with no match.
                                                    runEnd = segmentFinder.previousEndBoundary(runEnd);
                                                    if (runEnd == -1 || runEnd <= runStart) {
                                                        break noMatch;
                                                    }
                                                    segmentStart = segmentFinder.previousStartBoundary(runEnd);
                                                    if (segmentStart < runStart) {
                                                        segmentStart = runStart;
                                                    }
                                                }
                                            }
                                        }
                                        runStart = -1;
                                        break result;
                                    }
                                }
                            }
                            runStart = -1;
                        }
                    }
                    // A non-negative runStart means a match. Otherwise the next run in walking
                    // order is tried, until the last one has been checked.
                    if (runStart >= 0) {
                        return runStart;
                    }
                    if (runIndex == lastRun) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }
}
