/*
 * Gathers unrelated static helpers with one abstract decoding hook. The helpers cover
 * overflow-aware long arithmetic, packing two floats into one long, temporary font files and
 * resource copying, bounds tests on packed sizes, a builder that writes a trie as a flat run of
 * ints, and scrollbar-style extent calculations. The composable functions (chip, channel card,
 * section title, sports screen, notice banner) share one shape: they take a composer and a changed
 * mask, fold their own arguments into a dirty mask, then either take the composer.Q() path or emit
 * content, and finally store an object holding the same arguments in the scope's d field. None of
 * the helpers keep state between calls; the composables keep theirs only in values remembered
 * through the composer.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.vivaplay.mobile.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class BitUtils {
    /**
     * str must not be null, because equals is called on it; any string other than the two
     * literals, including an empty one, gives Palette.h.
     */
    public static final long parseSeverityColor(String str) {
        if (str.equals("warn")) {
            return TextColor.color(4294293826L);
        }
        if (str.equals("maint")) {
            return TextColor.color(4294933081L);
        }
        return Palette.h;
    }

    /**
     * Clicking is handled by the clickable modifier built with onClick; selected chooses between
     * the Palette.h and Palette.b backgrounds, the Palette.i and Palette.m text colours, and the
     * FontWeights.semiBold and FontWeights.normal styles.
     */
    public static final void ChipText(String text, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.Y(1419335741);
        // Each argument adds 4, 32 or 256 when composer reports it as changed, and 2, 16 or 128
        // otherwise, so every argument owns a two-bit slot in dirty.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            TextKt.text(text, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(7, null, onClick,
                    androidx.compose.foundation.a.b(ClickModifier.clip(ModifierCompanion.INSTANCE, CornerRadius.pill()), selected ? Palette.h : Palette.b, CornerRadius.ZERO), false), 14, 7),
                    selected ? Palette.i : Palette.m, Dimens.sp(13), selected ? FontWeights.semiBold : FontWeights.normal, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0xc00, 3072, 122832);
        }
        // Runs on both paths, so the stored object always carries the original arguments and
        // changed, not dirty.
        ReadObserverHandle scope = composer.t();
        if (scope != null) {
            scope.observerBlock = new ExpandedSectionContent(text, selected, onClick, changed, 0);
        }
    }

    /**
     * The card draws the channel logo at the top, the channel name and optional current programme
     * title in a column at the bottom, and a progress bar along the edge when a programme exists.
     */
    public static final void DetailCard(SportsChannelEntry channel, long now, Function0 onClick, Composer composer, int changed) {
        composer.Y(-1474694822);
        int dirty = changed | (composer.h(channel) ? 4 : 2) | (composer.e(now) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            // Screens of 600 dp or wider get a 200 dp card and narrower ones get 168 dp.
            int wide = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp >= 600 ? 1 : 0;
            Modifier cardModifier = ClickModifier.clip(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE,
                    wide != 0 ? 200 : 168), 1.7777778f), CornerRadius.rounded(14));
            long topColor = Palette.c;
            TextColor top = new TextColor(topColor);
            long bottomColor = TextColor.b(Palette.k, 0.45f);
            // The background gradient runs from Palette.c to Palette.k at 0.45 alpha.
            List colors = CollectionsKt.listOf(new TextColor[]{top, new TextColor(bottomColor)});
            Modifier clickableModifier = androidx.compose.foundation.a.e(7, null, onClick,
                    androidx.compose.foundation.a.a(cardModifier, new VerticalGradient(colors)), false);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.l, false);
            int boxHash = composer.compoundKeyHash;
            StateMap boxLocals = composer.m();
            Modifier boxModifier = LayoutModifierHelper.materializeModifier(composer, clickableModifier);
            ComposeNodeInit factory = DefaultStyles.b;
            composer.a0();
            // The same node-creation sequence is repeated for the column below: composer.l with
            // the factory when composer.O holds, composer.j0 otherwise, then the policy, locals,
            // hash and modifier setters in that order.
            if (composer.inserting) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ComposeNodeSetter setPolicy = DefaultStyles.f;
            ComposeUpdater.S(boxPolicy, composer, setPolicy);
            ComposeNodeSetter setLocals = DefaultStyles.e;
            ComposeUpdater.S(boxLocals, composer, setLocals);
            ComposeNodeSetter setHash = DefaultStyles.g;
            // The hash setter runs when composer.O holds or when the stored value differs from
            // boxHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.M(), boxHash)) {
                ComposerRestarter.B(boxHash, composer, boxHash, setHash);
            }
            ComposeNodeSetter setModifier = DefaultStyles.d;
            ComposeUpdater.S(boxModifier, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier logoAnchor = boxScope.a(Alignments.m);
            float padding = 8;
            ComposeUpdater.g(channel, androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.n(logoAnchor, 0.0f, padding, 0.0f,
                    0.0f, 13), 64, 34), Dimens.sp(16), composer, 0x188 | dirty & 0xe, 0);
            Modifier infoModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(boxScope.a(Alignments.r), 1.0f), padding,
                    0.0f, padding, padding, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.a(Arrangements.top, Alignments.w, composer, 0);
            int columnHash = composer.compoundKeyHash;
            StateMap columnLocals = composer.m();
            Modifier columnModifier = LayoutModifierHelper.materializeModifier(composer, infoModifier);
            composer.a0();
            if (composer.inserting) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ComposeUpdater.S(columnPolicy, composer, setPolicy);
            ComposeUpdater.S(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.M(), columnHash)) {
                ComposerRestarter.B(columnHash, composer, columnHash, setHash);
            }
            ComposeUpdater.S(columnModifier, composer, setModifier);
            TextKt.text(channel.channel.streamName, null, TextColor.c, Dimens.sp(13), FontWeights.semiBold, null, 0L, null, Dimens.sp(16), 2, false, 1, 0, null, composer, 200064, 3126,
                    119762);
            composer.W(1146853915);
            EpgItem program = channel.current;
            // The programme title line is added only when the channel has a current programme.
            if (program != null) {
                long textColor = Palette.m;
                long fontSize = Dimens.sp(11);
                long lineHeight = Dimens.sp(14);
                TextKt.text(program.title, null, textColor, fontSize, null, null, 0L, null, lineHeight, 2, false, 1, 0, null, composer, 3072, 3126, 119794);
            }
            composer.p(false);
            composer.p(true);
            LiveEvent event;
            // The event reuses the programme's a, c and d fields with the channel, so the progress
            // bar measures it against now.
            if (program != null) {
                event = new LiveEvent(program.title, channel.channel, program.startSec, program.endSec);
            } else {
                event = null;
            }
            composer.W(678952837);
            if (event != null) {
                Modifier progressAnchor = boxScope.a(Alignments.s);
                float height = 2;
                ProgramGuideUi.ProgressBar(event, now, androidx.compose.foundation.layout.d.f(progressAnchor, height), height, 0L, composer, 0xc08 | dirty & 0x70, 16);
            }
            composer.p(false);
            composer.p(true);
        }
        ReadObserverHandle scope = composer.t();
        if (scope != null) {
            scope.observerBlock = new DetailCardRestart(channel, now, onClick, changed, 1);
        }
    }

    /**
     * The title is given Palette.m at size 14 with horizontal padding of 14.
     */
    public static final void SectionTitle(String str, Composer composer, int changed) {
        composer.Y(54827597);
        int dirty = changed | (composer.f(str) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            TextKt.text(str, androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 14, 0.0f, 2), Palette.m, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc30, 0, 131056);
        }
        ReadObserverHandle scope = composer.t();
        if (scope != null) {
            scope.observerBlock = new NoticeBannerRestart(str, changed, 2);
        }
    }

    /**
     * A null sportType returns the same list instance rather than a copy; otherwise a new list is
     * returned that keeps the original order.
     */
    public static final List filterByCategory(List list, SportType sportType) {
        if (sportType == null) {
            return list;
        }
        ArrayList filtered = new ArrayList();
        for (Object next : list) {
            // Every element must be a ScheduledEvent, or the cast throws ClassCastException.
            if (((LiveEvent) next).sportType == sportType) {
                filtered.add(next);
            }
        }
        return filtered;
    }

    /**
     * Shows at most one notice, and only while enabled is true, the lifecycle is at least RESUMED
     * and the ready flag has been set.
     */
    public static final void ResumedBanner(boolean expanded, boolean enabled, Composer composer, int changed) {
        composer.Y(1804180834);
        // Only enabled takes part in the skip test; expanded does not.
        if ((((composer.g(enabled) ? 32 : 16) | changed) & 0x13) != 18 || !composer.C()) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(-2056186172);
            Object remembered = composer.M();
            ComposerEmpty empty = EmptyState.a;
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            boolean active = true;
            if (remembered == empty) {
                // The initial value reflects the lifecycle state at first composition; later
                // changes arrive through the observer registered by ComposeEffects.disposableEffect.
                remembered = StateFlowFactory.z(lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0, policy);
                composer.g0(remembered);
            }
            MutableState resumed = (MutableState) remembered;
            composer.p(false);
            composer.W(-2056182139);
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object observer = composer.M();
            // The observer is recreated whenever the lifecycle owner changes, so it always holds
            // the current owner.
            if (ownerChanged || observer == empty) {
                observer = new LifecycleObserverEffect(lifecycleOwner, 13, resumed);
                composer.g0(observer);
            }
            Function1 observerEffect = (Function1) observer;
            composer.p(false);
            ComposeEffects.disposableEffect(lifecycleOwner, observerEffect, composer);
            if (!enabled || !(Boolean) resumed.getValue()) {
                active = false;
            }
            composer.W(-2056169910);
            Object rememberedReady = composer.M();
            // ready starts false on first composition, and only the PT effect keyed on active can
            // change it.
            if (rememberedReady == empty) {
                rememberedReady = StateFlowFactory.z(Boolean.FALSE, policy);
                composer.g0(rememberedReady);
            }
            MutableState ready = (MutableState) rememberedReady;
            composer.p(false);
            Boolean activeKey = active;
            composer.W(-2056167851);
            boolean activeChanged = composer.g(active);
            Object readyEffect = composer.M();
            Object found = null;
            if (activeChanged || readyEffect == empty) {
                readyEffect = new NoticeReadyEffect(active, ready, null);
                composer.g0(readyEffect);
            }
            Function2 readyBlock = (Function2) readyEffect;
            composer.p(false);
            ComposeEffects.launchedEffect(activeKey, composer, readyBlock);
            // Takes the first notice in list order that is not in NoticeStore.d and either has c
            // equal to "always" or is not yet in NoticeStore.c.
            Iterator iterator = ((List) NoticeStore.b.getValue()).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Notice candidate = (Notice) next;
                String candidateId = candidate.a;
                if (!NoticeStore.d.contains(candidateId) && (candidate.c.equals("always") || !NoticeStore.c.contains(candidate.a))) {
                    found = next;
                    break;
                }
            }
            Notice notice = (Notice) found;
            // This early exit skips the shared tail, so it stores its own object in scope.d,
            // passing 0 where the tail passes 1.
            if (!active || !(Boolean) ready.getValue() || notice == null) {
                ReadObserverHandle scope = composer.t();
                if (scope != null) {
                    scope.observerBlock = new NoticeBannerRestart(changed, 0, expanded, enabled);
                }
                return;
            }
            // notice.a is passed to composer.U together with a constant.
            composer.U(-2056161835, notice.a);
            // expanded picks the full ExpandedItem or the CompactItem for the same notice.
            if (expanded) {
                composer.W(-2056160999);
                ExpandedItem(notice, composer, 0);
            } else {
                composer.W(-2056160260);
                CompactItem(notice, composer, 0);
            }
            composer.p(false);
            composer.p(false);
        } else {
            composer.Q();
        }
        ReadObserverHandle scope = composer.t();
        if (scope != null) {
            scope.observerBlock = new NoticeBannerRestart(changed, 1, expanded, enabled);
        }
    }

    /**
     * The dismiss action is always present; the action, title and body slots are each built only
     * when StringUtils.p0 rejects their text, and are null otherwise.
     */
    public static final void CompactItem(Notice lt, Composer composer, int changed) {
        composer.Y(901997548);
        int dirty = changed | (composer.f(lt) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            long severityColor = parseSeverityColor(lt.b);
            composer.W(386153052);
            // A value of 4 in the two item bits of dirty marks lt as changed, which forces a new
            // dismiss callback.
            boolean itemChanged = (dirty & 0xe) == 4;
            Object remembered = composer.M();
            if (itemChanged || remembered == EmptyState.a) {
                remembered = new PreferenceSaveTask(lt, 0);
                composer.g0(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            composer.p(false);
            ComposableLambda titleSlot = ComposableLambda.composableLambda(142650532, new NoticeDialogContent(lt, 0), composer);
            composer.W(386162107);
            // The action slot exists only when StringUtils.p0 rejects lt.j.
            ComposableLambda actionSlot = !StringUtils.p0(lt.j) ? ComposableLambda.composableLambda(-524730777, new NoticeDialogContent(context, lt), composer) : null;
            composer.p(false);
            composer.W(386174368);
            String titleText = Notice.a(lt.d, lt.g, lt.l);
            // The title slot is coloured by the notice's severity through parseSeverityColor.
            ComposableLambda textSlot = !StringUtils.p0(titleText) ? ComposableLambda.composableLambda(-1581461979, new NoticeDialogContent(lt, severityColor), composer) : null;
            composer.p(false);
            composer.W(386178972);
            String bodyText = Notice.a(lt.e, lt.h, lt.m);
            ComposableLambda bodySlot = !StringUtils.p0(bodyText) ? ComposableLambda.composableLambda(-2109827580, new NoticeDialogContent(lt, 1), composer) : null;
            composer.p(false);
            Xo0.a(onDismiss, titleSlot, null, actionSlot, textSlot, bodySlot, null, Palette.b, 0L, 0L, 0L, 0.0F, null, composer, 48, 16020);
        }
        ReadObserverHandle scope = composer.t();
        if (scope != null) {
            scope.observerBlock = new PreviewBinder(lt, changed, 0);
        }
    }

    /**
     * Pairs ComposeUi.dialog with a sheet state; ViewHelper.d receives that state with lt.a.
     */
    public static final void ExpandedItem(Notice lt, Composer composer, int changed) {
        composer.Y(-569673188);
        int dirty = (composer.f(lt) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1479129945);
            Object remembered = composer.M();
            ComposerEmpty empty = EmptyState.a;
            // RememberHelper.y is called only while the composer still returns the empty marker.
            FocusRequester sheetState = (FocusRequester) (remembered == empty ? RememberHelper.y(composer) : remembered);
            composer.p(false);
            long severityColor = parseSeverityColor(lt.b);
            composer.W(-1479126944);
            boolean itemChanged = (dirty & 0xe) == 4;
            Object rememberedDismiss = composer.M();
            // As in CompactItem, the dismiss callback is rebuilt only when lt changed.
            if (itemChanged || rememberedDismiss == empty) {
                rememberedDismiss = new PreferenceSaveTask(lt, 1);
                composer.g0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.p(false);
            ComposeUi.dialog(onDismiss, new DialogOptions(3), ComposableLambda.composableLambda(-133670683, new NoticeSheetContent(severityColor, lt, sheetState), composer), composer, 432);
            ViewHelper.d(sheetState, false, lt.a, composer, 6, 2);
        }
        ReadObserverHandle scope = composer.t();
        if (scope != null) {
            scope.observerBlock = new PreviewBinder(lt, changed, 1);
        }
    }
}
