/*
 * Builds home-screen Compose rows for live events and for a row derived from watch history, plus
 * the small badge, label, progress and header pieces those rows draw with. Each composable opens a
 * restart group, checks its parameters against the previous composition to decide whether it can
 * skip, emits layout nodes and, when a restart scope is returned, stores a restart object holding
 * the same arguments so the body can be rerun. WatchRowItem and TodaySection share one shape: a
 * column with a SectionHeader above a lazy horizontal row whose item builder is remembered and
 * rebuilt only when its inputs change. currentRow and upcomingEvents supply the data, reading
 * shared WatchHistory, SessionManager and TitleClassifier state, keeping results in remembered
 * mutable state and launching effects keyed on that state. Every startReplaceGroup or
 * startReusableNode must be closed by a matching end call on the same path, or later groups are
 * read from the wrong slots.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.tela.player.data.WatchEntry;
import app.vivaplay.mobile.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public abstract class ProgramGuideUi {
    public static final int defaultFlags = 0;

    /**
     * Badge background while an event is live; when not live the badge uses black at 55% alpha
     * instead.
     */
    public static final long liveColor = TextColor.color(4293467747L);

    /**
     * Draws a titled horizontal row for a BecauseRow: rowLabel supplies the header text, and the
     * lazy row's items come from a ContentLambda that holds the row, its scroll controller and the
     * view model.
     */
    public static final void WatchRowItem(final HomeViewModel apiClient, final BecauseRow becauseRow, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(apiClient, "vm");
        Intrinsics.checkNotNullParameter(becauseRow, "row");
        composer.startRestartGroup(736787832);
        // Each parameter adds a "same" bit (2 for the client, 16 for the row) or a "changed" bit
        // (4, 32); with both unchanged and changed = 0, flags is 0x12, so (flags & 0x13) == 0x12
        // and the body is skipped, while a changed row gives 0x22, whose masked value 0x02 forces
        // recomposition.
        int flags = (composer.changedInstance(apiClient) ? 4 : 2) | changed | (composer.changedInstance(becauseRow) ? 32 : 16);
        if ((flags & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final ModifierCompanion k = ModifierCompanion.INSTANCE;
            // column node holding the header and the row
            final ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0);
            final int keyHash = composer.compoundKeyHash;
            final StateMap localMap = composer.currentCompositionLocalMap();
            final Modifier nodeModifier = LayoutModifierHelper.materializeModifier(composer, k);
            final ComposeNodeInit init = DefaultStyles.nodeFactory;
            // The existing layout node is reused on recomposition and only created on first
            // insertion; the setters that follow then push the measure policy, composition locals,
            // key hash and modifier into that node, in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(columnPolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localMap, composer, DefaultStyles.setLocalMap);
            final ComposeNodeSetter keyHashSetter = DefaultStyles.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not updated on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeUpdater2.set(nodeModifier, composer, DefaultStyles.setModifier);
            SectionHeader(rowLabel(becauseRow, composer), composer, 0);
            // Scroll state and the row controller are remembered, so scroll position survives
            // recomposition; the controller also contributes the modifier placed on the lazy row.
            final TextLayout2 listState = ListStates.remember(0, composer, 3);
            final RowController controller = RowController.remember(listState, 0, new Object[0], composer, 0, 2);
            final Modifier rowModifier = RowController.modifier(k, controller);
            final float horizontal = 32;
            final float vertical = 12;
            // The 32 horizontal padding matches the header's horizontal padding, so the first card
            // lines up with the title.
            final PaddingValues padding = new PaddingValues(horizontal, vertical, horizontal, vertical);
            final SpacedArrangement spacing = Arrangements.spacedBy(18);
            composer.startReplaceGroup(2124658653);
            // (flags & 0x70) == 32 means the caller already reported the row as changed, and the
            // || then skips the row check; the non-short-circuit | still evaluates the controller
            // and client checks on every pass.
            boolean invalid = ((flags & 0x70) == 32 || composer.changedInstance(becauseRow)) | composer.changedInstance(controller)
                    | composer.changedInstance(apiClient);
            Object content = composer.rememberedValue();
            // The empty sentinel marks a first composition, so the item builder is always created
            // once even if nothing reports a change.
            if (invalid || content == ComposerEmpty.empty) {
                content = new ContentLambda(becauseRow, controller, apiClient, 4);
                composer.updateRememberedValue(content);
            }
            final Function1 callback = (Function1) content;
            composer.end(false);
            LazyLayouts.lazyRow(rowModifier, listState, padding, spacing, null, null, false, callback, composer, 24960, 232);
            // Closes the column node opened by startReusableNode; end(false) above closed only the
            // replace group.
            composer.end(true);
        }
        final ReadObserverHandle t = composer.endRestartGroup();
        // When a restart scope exists, it is given a RowRestart carrying the original changed
        // value and both arguments, so a later recomposition can call this function again.
        if (t != null) {
            t.observerBlock = new RowRestart(changed, 6, apiClient, becauseRow);
        }
    }

    /**
     * Shows a pill label: the localized live string when live, otherwise the start time as HH:mm
     * from formatTime; bit 8 of defaults means fontSize was omitted and it becomes 13sp.
     */
    public static final void LiveBadge(boolean live, final long time, Modifier modifier, long fontSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(742455516);
        int flags = (composer.changed(live) ? 4 : 2) | changed | (composer.changed(time) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int defaultSize = defaults & 8;
        // A defaulted fontSize has its bits set to 0xc00 so it never counts as changed; otherwise
        // it is compared only when the caller's changed value carries no state for it.
        if (defaultSize != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(fontSize) ? 2048 : 1024;
        }
        // With all four inputs unchanged, flags holds 2|16|128|1024 = 1170, the value this mask
        // test looks for.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultSize != 0) {
                fontSize = Dimens.sp(13);
            }
            composer.startReplaceGroup(-1185584518);
            String s = live ? StringLoader.stringResource(R.string.ui_live_badge, composer) : formatTime(time);
            composer.end(false);
            // flags & 0x1c00 forwards fontSize's change bits to text, which reads fontSize from
            // the same bit position, so the text can skip as well.
            TextKt.text(s, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifier,
                    live ? liveColor : TextColor.withAlpha(TextColor.black, 0.55F), CornerShapes.pillShape()), 8, 3), TextColor.white,
                    fontSize, FontWeights.bold, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, flags & 0x1c00 | 0x30180, 3072, 122832);
        }
        final ReadObserverHandle t = composer.endRestartGroup();
        if (t != null) {
            t.observerBlock = new LiveBadgeRestart(live, time, modifier, fontSize, changed, defaults);
        }
    }

    /**
     * Draws a centered box that holds either the stream icon loaded from iconUrl or, when there is
     * none, the first letter of the stream name in upper case.
     */
    public static final void EventLabel(final LiveEvent event, Modifier modifier, long fontSize, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(event, "ev");
        composer.startRestartGroup(-1195902104);
        int flags;
        // When the low bits of changed already carry the caller's verdict on ev they are used as
        // given; when they are zero, ev is compared here by equality, or by instance if bit 8 is
        // set.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults means fontSize was omitted; its bits are then set to 0x180 so it never
        // counts as changed, and it becomes 18sp below.
        int defaultSize = defaults & 4;
        if (defaultSize != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(fontSize) ? 256 : 128;
        }
        // With ev, modifier and fontSize all unchanged, flags holds 2|16|128 = 0x92, the value
        // this skip test looks for.
        if ((flags & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultSize != 0) {
                fontSize = Dimens.sp(18);
            }
            final BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment3.center, false);
            final int keyHash = composer.compoundKeyHash;
            final StateMap localMap = composer.currentCompositionLocalMap();
            final Modifier nodeModifier = LayoutModifierHelper.materializeModifier(composer, modifier);
            final ComposeNodeInit init = DefaultStyles.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(boxPolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localMap, composer, DefaultStyles.setLocalMap);
            final ComposeNodeSetter keyHashSetter = DefaultStyles.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeUpdater2.set(nodeModifier, composer, DefaultStyles.setModifier);
            final LiveStream stream = event.stream;
            final String iconUrl = stream.iconUrl;
            // A null or blank URL takes the letter fallback; a name of "  news" is trimmed, cut to
            // "n" and upper-cased to "N" with Locale.ROOT, so the device language cannot change
            // the letter.
            if (iconUrl == null || StringsKt.isBlank(iconUrl)) {
                // no icon: show the first letter of the stream name
                composer.startReplaceGroup(156767006);
                final String upperCase = StringsKt.take(StringsKt.trim((CharSequence) stream.streamName).toString(), 1).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // flags << 3 & 0x1c00 moves fontSize's bits from this function's position (0x380)
                // to the one text uses for fontSize.
                TextKt.text(upperCase, null, Palette.textPrimary, fontSize, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, flags << 3 & 0x1c00 | 0x30000, 0, 131026);
                composer.end(false);
            } else {
                composer.startReplaceGroup(156915155);
                final ImageScales scale = ImageScales.defaultScale;
                final FillElement fill = androidx.compose.foundation.layout.d.c;
                Images.RemoteImage(iconUrl, stream.streamName, fill, scale, composer, 1573248);
                composer.end(false);
            }
            composer.end(true);
        }
        final ReadObserverHandle t = composer.endRestartGroup();
        if (t != null) {
            t.observerBlock = new EventRestart(event, modifier, fontSize, changed, defaults, 0);
        }
    }

    /**
     * Draws a track of white at 18% alpha with a filled box inside, sized by progress, the share
     * of the event between ev.start and ev.end that has passed at now.
     */
    public static final void ProgressBar(final LiveEvent event, final long now, Modifier modifier, float height, long color, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(event, "ev");
        composer.startRestartGroup(-13591066);
        int flags = (composer.changedInstance(event) ? 4 : 2) | changed | (composer.changed(now) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int defaultHeight = defaults & 8;
        if (defaultHeight != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(height) ? 2048 : 1024;
        }
        // OR-ing in 0x2000 counts color as unchanged, so only ev, now, modifier and height can
        // stop the body from skipping.
        if (((flags | 0x2000) & 0x2493) == 0x2492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // On a restart with valid defaults (bit 1 of changed set), the defaults group is
            // skipped and the height and color passed back in by ProgressRestart stay in force;
            // otherwise the default values are applied.
            composer.startDefaults();
            final ModifierCompanion k = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (defaultHeight != 0) {
                    height = 3;
                }
                color = Palette.accent;
            }
            composer.endDefaults();
            final long end = event.end;
            final long start = event.start;
            final long duration = end - start;
            // Example: start 1000, end 1600, now 1300 gives 300 / 600 = 0.5; when start equals end
            // the divisor is clamped to 1, so there is no division by zero and any later now is
            // coerced to 1.0, and a now before start yields 0.
            final float progress = kotlin.ranges.RangesKt.coerceIn((float) (now - start) / (duration < 1L ? 1L : duration), 0.0F, 1.0F);
            final Modifier track = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifier, 1.0F), height);
            final long trackColor = TextColor.withAlpha(TextColor.white, 0.18F);
            final CornerRadius shape = ClickModifier.barShape;
            final Modifier background = androidx.compose.foundation.a.b(track, trackColor, shape);
            final BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment3.topStart, false);
            final int keyHash = composer.compoundKeyHash;
            final StateMap localMap = composer.currentCompositionLocalMap();
            final Modifier nodeModifier = LayoutModifierHelper.materializeModifier(composer, background);
            final ComposeNodeInit init = DefaultStyles.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(boxPolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localMap, composer, DefaultStyles.setLocalMap);
            final ComposeNodeSetter keyHashSetter = DefaultStyles.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeUpdater2.set(nodeModifier, composer, DefaultStyles.setModifier);
            // filled part of the bar
            BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(k,
                    progress), height), color, shape), composer, 0);
            // Closes the outer box node; the filled bar above is its only child.
            composer.end(true);
        }
        final ReadObserverHandle t = composer.endRestartGroup();
        if (t != null) {
            t.observerBlock = new ProgressRestart(event, now, modifier, height, color, changed, defaults);
        }
    }

    /**
     * Draws a clickable card for ev; live is evaluated once from ev.isLiveAt(now) and captured
     * with ev and now in EventCardContent, which the card renders through a composable lambda.
     */
    public static final void EventCard(final LiveEvent event, final long now, final Function0 onClick, final Modifier modifier, float width, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(event, "ev");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-738667612);
        // 0x6000 marks width as static, so the skip test compares only ev, now, onClick and
        // modifier.
        int flags = changed | (composer.changedInstance(event) ? 4 : 2) | (composer.changed(now) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | 0x6000;
        if ((flags & 0x2493) == 0x2492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            width = 340;
            final boolean live = event.isLiveAt(now);
            Cards.clickableCard(onClick,
                    androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d.m(modifier, width), 1.7777778F),
                    null, 0.0F, Palette.cardBackground, 0L, 0.0F, false, null, null,
                    ComposableLambda.composableLambda(-1916021886, new EventCardContent(live, event, now), composer), composer,
                    flags >> 6 & 0xe, 1004);
        }
        final ReadObserverHandle t = composer.endRestartGroup();
        if (t != null) {
            t.observerBlock = new CardRestart(event, now, onClick, modifier, width, changed, 0);
        }
    }

    /**
     * Has the same column, header and lazy-row layout as WatchRowItem, titled with the "today"
     * string, with items built by LazyRowContentBuilder from the events, the current time in
     * seconds and the Context.
     */
    public static final void TodaySection(final HomeViewModel apiClient, final List list, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(apiClient, "vm");
        Intrinsics.checkNotNullParameter(list, "events");
        composer.startRestartGroup(337557139);
        if ((((composer.changedInstance(apiClient) ? 4 : 2) | changed | (composer.changedInstance(list) ? 32 : 16)) & 0x13) == 0x12
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Read each time this body runs; because it is also a key for the builder, the builder
            // is replaced whenever a recomposition happens in a later second than the previous
            // one.
            final long nowSeconds = System.currentTimeMillis() / 1000L;
            final ModifierCompanion k = ModifierCompanion.INSTANCE;
            // column node holding the header and the row
            final ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0);
            final int keyHash = composer.compoundKeyHash;
            final StateMap localMap = composer.currentCompositionLocalMap();
            final Modifier nodeModifier = LayoutModifierHelper.materializeModifier(composer, k);
            final ComposeNodeInit init = DefaultStyles.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(columnPolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localMap, composer, DefaultStyles.setLocalMap);
            final ComposeNodeSetter keyHashSetter = DefaultStyles.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeUpdater2.set(nodeModifier, composer, DefaultStyles.setModifier);
            SectionHeader(StringLoader.stringResource(R.string.ui_live_today_row, composer), composer, 0);
            final TextLayout2 listState = ListStates.remember(0, composer, 3);
            final RowController controller = RowController.remember(listState, 0, new Object[0], composer, 0, 2);
            final Modifier rowModifier = RowController.modifier(k, controller);
            final float horizontal = 32;
            final float vertical = 12;
            final PaddingValues padding = new PaddingValues(horizontal, vertical, horizontal, vertical);
            final SpacedArrangement spacing = Arrangements.spacedBy(18);
            composer.startReplaceGroup(-1439601121);
            // The non-short-circuit | evaluates all five checks on every pass; a change in any of
            // them rebuilds the item builder.
            boolean invalid = composer.changedInstance(list) | composer.changedInstance(controller) | composer.changedInstance(apiClient)
                    | composer.changed(nowSeconds) | composer.changedInstance(context);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerEmpty.empty) {
                LazyRowContentBuilder builder = new LazyRowContentBuilder(list, controller, apiClient, nowSeconds, context);
                composer.updateRememberedValue(builder);
                content = builder;
            }
            final Function1 callback = (Function1) content;
            composer.end(false);
            LazyLayouts.lazyRow(rowModifier, listState, padding, spacing, null, null, false, callback, composer, 24960, 232);
            composer.end(true);
        }
        final ReadObserverHandle t = composer.endRestartGroup();
        if (t != null) {
            t.observerBlock = new RowRestart(changed, 5, apiClient, list);
        }
    }

    /**
     * Draws a row title in the theme's title style, padded 32 on the left and right to match the
     * lazy rows' content padding.
     */
    public static final void SectionHeader(final String text, Composer composer, int changed) {
        composer.startRestartGroup(-322247122);
        int flags = changed | (composer.changed(text) ? 4 : 2);
        // With text unchanged and changed = 0, flags is 2, so (flags & 3) == 2 and the body can
        // skip.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final TextStyle style = ((TypeScale) composer.consume(ThemeLocals.typography)).titleStyle;
            final ModifierCompanion k = ModifierCompanion.INSTANCE;
            final float horizontal = 32;
            TextKt.text(text, androidx.compose.foundation.layout.a.n(k, horizontal, 0.0F, horizontal, 2, 2), 0L, 0L, null, null, 0L,
                    null, 0L, 2, false, 1, 0, style, composer, flags & 0xe | 0x30, 3120, 55292);
        }
        final ReadObserverHandle t = composer.endRestartGroup();
        if (t != null) {
            t.observerBlock = new HeaderRestart(text, changed, 0);
        }
    }

    /**
     * Not restartable: it only wraps its work in a replace group, which must be closed before it
     * returns. With title "X" and detail "2019" the label is "X (2019)"; a null or blank detail
     * leaves just "X". The label is then formatted into the ui_because_row string.
     */
    public static final String rowLabel(final BecauseRow becauseRow, Composer composer) {
        Intrinsics.checkNotNullParameter(becauseRow, "row");
        composer.startReplaceGroup(-1677481056);
        final String title = becauseRow.title;
        final String detail = becauseRow.year;
        String label;
        if (detail != null && !StringsKt.isBlank(detail)) {
            label = title + " (" + detail + ')';
        } else {
            label = title;
        }
        final String result = StringLoader.formatStringResource(R.string.ui_because_row, new Object[] { label }, composer);
        composer.end(false);
        return result;
    }

    public static final String eventSummary(final LiveEvent event) {
        Intrinsics.checkNotNullParameter(event, "ev");
        // Example output: "News · 18:00–19:30", with both times from formatTime.
        return event.stream.streamName + " · " + formatTime(event.start) + '\u2013' + formatTime(event.end);
    }

    /**
     * Converts epoch seconds to milliseconds for Date and formats them as 24-hour HH:mm in the
     * JVM's default time zone; 3600 in UTC gives "01:00". A new formatter is made for each call,
     * so no SimpleDateFormat instance is shared between threads.
     */
    public static final String formatTime(final long seconds) {
        final Locale us = Locale.US;
        final Object format = new SimpleDateFormat("HH:mm", us).format(new Date(seconds * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return (String) format;
    }

    /**
     * Returns the history-based row to show, or null. The row is looked up only when the "because"
     * flag and the home-row setting are both on and the history holds a matching entry.
     */
    public static final BecauseRow currentRow(Composer composer) {
        composer.startReplaceGroup(-825053058);
        final boolean enabled = ((Boolean) WatchHistory.showBecause.getValue()).booleanValue()
                && TitleClassifier.loadHomeRows().because;
        // first movie, or episode of a known series, in the history
        final ListIterator iterator = WatchHistory.watchHistory.listIterator();
        WatchEntry watchEntry = null;
        while (iterator.hasNext()) {
            final WatchEntry entry = (WatchEntry) iterator.next();
            if (Intrinsics.areEqual(entry.getType(), "movie")
                    || (Intrinsics.areEqual(entry.getType(), "episode") && entry.getSeriesId() != null)) {
                watchEntry = entry;
                break;
            }
        }
        String s = null;
        if (enabled && watchEntry != null) {
            final XtreamClient client = SessionManager.currentSession;
            final Account account = client != null ? client.account : null;
            final String accountKey = account != null ? account.storageKey() : null;
            // The key joins the account storage key, entry key, parental setup state and number of
            // hidden categories; with no client, accountKey is null and the key starts with "null|". s stays
            // null when the row is disabled or no entry matched.
            s = accountKey + "|" + watchEntry.getKey() + "|" + WatchHistory.needsSetup() + "|" + WatchHistory.pendingEntries.size();
        }
        composer.startReplaceGroup(1510681744);
        final boolean f = composer.changed(s);
        Object o2 = composer.rememberedValue();
        final EmptyMarker emptyState = ComposerEmpty.empty;
        // The state is recreated whenever s changes; it is seeded from LastWatchRow only when
        // that cache's key equals s, so a row cached for a different account or history is not
        // shown.
        if (f || o2 == emptyState) {
            o2 = SnapshotStateKt.mutableStateOf(s != null && Intrinsics.areEqual(LastWatchRow.pathId, s) ? LastWatchRow.row : null,
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(o2);
        }
        final MutableState valueSetter = (MutableState) o2;
        composer.end(false);
        composer.startReplaceGroup(1510685974);
        // The WatchHistorySaver effect body is rebuilt when the key, the entry or the state holder
        // changes, so it always works on the current ones.
        final boolean f2 = composer.changed(s) | composer.changed(watchEntry) | composer.changed(valueSetter);
        Object o3 = composer.rememberedValue();
        if (f2 || o3 == emptyState) {
            o3 = watchHistorySaver(s, watchEntry, valueSetter);
            composer.updateRememberedValue(o3);
        }
        final Function2 function2 = (Function2) o3;
        composer.end(false);
        // Keyed on s, so the effect is cancelled and relaunched whenever the key changes,
        // including when it turns null.
        ComposeEffects.launchedEffect(s, composer, function2);
        // A null key yields null even if the state still holds an earlier row.
        final BecauseRow becauseRow = s != null ? (BecauseRow) valueSetter.getValue() : null;
        composer.end(false);
        return becauseRow;
    }

    /** currentRow's effect body: the suspend function watchHistorySaver as a LaunchedEffect block. */
    private static Function2 watchHistorySaver(final String pathId, final WatchEntry entry, final MutableState sel) {
        return (scope, continuation) -> WatchHistorySaverKt.watchHistorySaver(pathId, entry, sel, (Continuation) continuation);
    }

    /**
     * Returns one EventClock per call site, remembered with no keys, so it lives as long as this
     * call site stays in the composition.
     */
    public static final EventClock rememberEventsState(Composer composer) {
        composer.startReplaceGroup(1129556004);
        composer.startReplaceGroup(192088875);
        Object m0 = composer.rememberedValue();
        final EmptyMarker emptyState = ComposerEmpty.empty;
        if (m0 == emptyState) {
            m0 = new EventClock();
            composer.updateRememberedValue(m0);
        }
        final EventClock clock = (EventClock) m0;
        composer.end(false);
        final Unit a = Unit.INSTANCE;
        composer.startReplaceGroup(192090575);
        Object m3 = composer.rememberedValue();
        if (m3 == emptyState) {
            m3 = new ClockTickJob(clock);
            composer.updateRememberedValue(m3);
        }
        final Function2 function2 = (Function2) m3;
        composer.end(false);
        // Keyed on Unit, so the ClockTickJob launches once and runs until the call site leaves the
        // composition.
        ComposeEffects.launchedEffect(a, composer, function2);
        final LifecycleOwner lifecycle = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        composer.startReplaceGroup(192098007);
        final boolean h = composer.changedInstance(lifecycle);
        Object m4 = composer.rememberedValue();
        // A new observer effect is built when the lifecycle owner changes; disposableEffect
        // disposes the previous registration before it installs the new one.
        if (h || m4 == emptyState) {
            m4 = new LifecycleObserverEffect(lifecycle, 3, clock);
            composer.updateRememberedValue(m4);
        }
        final Function1 callback = (Function1) m4;
        composer.end(false);
        ComposeEffects.disposableEffect(lifecycle, callback, composer);
        composer.end(false);
        return clock;
    }

    /**
     * Returns at most 20 events that have not ended as of the clock's current time, or an empty
     * list when the live row is disabled.
     */
    public static final List upcomingEvents(Composer composer) {
        composer.startReplaceGroup(399399417);
        final EventClock clock = rememberEventsState(composer);
        final boolean enabled = (Boolean) WatchHistory.showLiveToday.getValue() && TitleClassifier.loadHomeRows().liveToday;
        final XtreamClient client = SessionManager.currentSession;
        final Account account = client != null ? client.account : null;
        final String accountKey = account != null ? account.storageKey() : null;
        final int guideOffset = WatchHistory.getGuideOffset();
        composer.startReplaceGroup(122900499);
        final boolean b = composer.changed(accountKey) | composer.changed(guideOffset);
        Object m0 = composer.rememberedValue();
        final List empty = CollectionsKt.emptyList();
        final EmptyMarker emptyState = ComposerEmpty.empty;
        // The state is reset when the account or the guide offset changes, seeded from the cached
        // events or, if there are none, an empty list.
        if (b || m0 == emptyState) {
            final List cached = LiveEvent.fromChannels(TitleClassifier.getCachedCategories());
            m0 = SnapshotStateKt.mutableStateOf(cached == null ? empty : cached, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(m0);
        }
        final MutableState valueSetter = (MutableState) m0;
        composer.end(false);
        // Any change among these keys, including each clock tick, live format, DNS mode or
        // hidden-category count, restarts DelayedStateLoader.
        final Object[] elements = { enabled, accountKey, guideOffset, WatchHistory.getLiveFormat(), WatchHistory.getDnsMode(),
                WatchHistory.pendingEntries.size(), clock.tick.getIntValue() };
        composer.startReplaceGroup(122906944);
        final boolean b2 = composer.changed(enabled) | composer.changed(accountKey) | composer.changed(valueSetter);
        Object m2 = composer.rememberedValue();
        if (b2 || m2 == emptyState) {
            m2 = new DelayedStateLoader(enabled, accountKey, valueSetter);
            composer.updateRememberedValue(m2);
        }
        final Function2 function2 = (Function2) m2;
        composer.end(false);
        ComposeEffects.launchedEffectKeys(elements, function2, composer);
        // The loader effect is launched before this check, so it still runs while disabled; the
        // early return closes only the outer group, because the inner groups are already closed.
        if (!enabled) {
            composer.end(false);
            return empty;
        }
        final long now = clock.now.getLongValue();
        final List value = (List) valueSetter.getValue();
        composer.startReplaceGroup(122914910);
        // The filtered list is recomputed only when the loaded list or the clock's time changes.
        final boolean b3 = composer.changed(value) | composer.changed(now);
        Object m5 = composer.rememberedValue();
        if (b3 || m5 == emptyState) {
            // events not yet ended, sorted, at most 20
            final Iterable events = (List) valueSetter.getValue();
            Intrinsics.checkNotNullParameter(events, "events");
            final ArrayList upcoming = new ArrayList<>();
            for (Object event : events) {
                // The test is strict, so an event whose end equals now is dropped.
                if (((LiveEvent) event).end > now) {
                    upcoming.add(event);
                }
            }
            m5 = CollectionsKt.take(CollectionsKt.sortedWith(upcoming,
                    ComparisonsKt.compareBy(new EventTimeSelector(now, 1), new FieldSelector(22))), 20);
            composer.updateRememberedValue(m5);
        }
        final List list = (List) m5;
        composer.end(false);
        // The first end closes the filtering group and the second the outer group opened at the
        // start.
        composer.end(false);
        return list;
    }
}
