/*
 * A Compose screen that runs a six-step network check and shows its progress. NetworkCheckContent
 * remembers a snapshot list of steps from buildSteps, a run counter and a done flag. It hands the
 * list, the Android context and the flag to a SpeedTestRunner, which launchedEffect receives
 * together with the counter value as key. CheckBody draws one StepItem per step, each with a
 * StatusIcon, and adds ConclusionSection once the flag is true. Check again only increments the
 * counter. Every composer start call is matched by an end call in reverse order; breaking that
 * pairing corrupts the composition's group structure.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class NetworkCheckScreens {
    public static final int initialIndex;
    public static final long okColor;

    static {
        initialIndex = 0;
        // The colour for passed checks, shared by the all-ok conclusion and the tick badge.
        okColor = TextColor.color(4283096704L);
    }

    /**
     * Summary line once all six steps exist: no internet, a provider problem or all checks passed.
     * Any other mix of results shows nothing.
     */
    public static final void ConclusionSection(List list, Composer composer, int i) {
        composer.startRestartGroup(1315812025);
        // The usual restartable-function skip: when the low two bits of i equal 2 and the composer
        // is skipping, the previous output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With fewer than six steps the index reads below would go out of range. The function
            // therefore closes its restart group, registers a ConclusionRestart and returns
            // without drawing.
            if (list.size() < 6) {
                ReadObserverHandle scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.observerBlock = new ConclusionRestart(i, 2, list);
                    return;
                }
                return;
            }
            ResultStatus rs = ResultStatus.Fail;
            // Fail and Warn both count as problems for the provider and all-ok tests, while
            // badInternet and badDns look only at Fail.
            Set set = SetsKt.setOf(new ResultStatus[]{rs, ResultStatus.Warn});
            // The indexes follow buildSteps: 0 network, 1 internet, 2 DNS, 3 server, 4 speed, 5
            // server speed.
            boolean badInternet = ((NetworkStep) list.get(0)).result.status == rs || ((NetworkStep) list.get(1)).result.status == rs;
            StepResult result1 = ((NetworkStep) list.get(2)).result;
            // DNS counts as blocked only when it failed with exactly the set_nc_dns_blocked text,
            // compared against the string resource as currently loaded.
            boolean badDns = result1.status == rs && Intrinsics.areEqual(result1.message, AppStringKt.appString(R.string.set_nc_dns_blocked));
            // Example: statuses Ok, Ok, Ok, Warn, Ok, Ok give true. Internet passed and DNS is not
            // blocked, yet the server step warned.
            boolean fallbackUsed = !badInternet && !badDns && ((NetworkStep) list.get(1)).result.status == ResultStatus.Ok
                    && (set.contains(((NetworkStep) list.get(3)).result.status) || set.contains(((NetworkStep) list.get(5)).result.status));
            // The flag stays true only if no step is Fail or Warn; other statuses do not clear it.
            boolean allOk = true;
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (set.contains(((NetworkStep) iterator.next()).result.status)) {
                        allOk = false;
                        break;
                    }
                }
            }
            Pair pair;
            // Priority order is internet problem, then provider problem, then all ok. Each branch
            // opens and closes its own replace group with a distinct key.
            if (badInternet) {
                composer.startReplaceGroup(959293547);
                pair = new Pair(StringLoader.stringResource(R.string.set_net_concl_internet, composer), new TextColor(Palette.error));
                composer.end(false);
            } else if (fallbackUsed) {
                composer.startReplaceGroup(959296170);
                pair = new Pair(StringLoader.stringResource(R.string.set_net_concl_provider, composer), new TextColor(Palette.warning));
                composer.end(false);
            } else {
                // Mixed results end here. Examples are a blocked DNS step, or only the speed step
                // warning with everything else Ok. An empty replace group keeps the group layout
                // consistent, then the function returns without a box.
                if (!allOk) {
                    composer.startReplaceGroup(-326447634);
                    composer.end(false);
                    ReadObserverHandle scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.observerBlock = new ConclusionRestart(i, 3, list);
                    }
                    return;
                }
                composer.startReplaceGroup(959298656);
                pair = new Pair(StringLoader.stringResource(R.string.set_net_all_ok, composer), new TextColor(okColor));
                composer.end(false);
            }
            // The pair carries both the text and its colour. The same colour at 14% alpha tints
            // the box background.
            String text = (String) pair.getFirst();
            long left = ((TextColor) pair.getSecond()).value;
            Modifier modifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F);
            float f4 = 12;
            Modifier modifier2 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.n(modifier,
                    0.0F, 0.0F, 0.0F, f4, 7), TextColor.withAlpha(left, 0.14F), CornerRadius.of(14)), 16, f4);
            MeasurePolicy mbox2 = BoxLayout.boxMeasurePolicy(Alignment3.topStart, false);
            int mp2 = composer.compoundKeyHash;
            StateMap mcmp2 = composer.getCurrentCompositionLocalMap();
            Modifier mmod2 = LayoutModifierHelper.materialize(composer, modifier2);
            ComposeNodeInit mframe2 = DefaultStyles.defaultShape;
            // A node is created only while inserting and is reused otherwise. Its measure policy,
            // locals and modifier are set on every pass.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(mframe2);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(mbox2, composer, DefaultStyles.topEdge);
            ComposeUpdater2.set(mcmp2, composer, DefaultStyles.endEdge);
            ComposeNodeSetter g = DefaultStyles.bottomEdge;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), mp2)) {
                ComposeHelpers.setCompositeKeyHash(mp2, composer, mp2, g);
            }
            ComposeUpdater2.set(mmod2, composer, DefaultStyles.startEdge);
            TextKt.text(text, null, left, Dimens.sp(17), FontWeights.bold, null, 0L, null, Dimens.sp(22), 0, false, 0, 0, null, composer, 199680, 6, 130002);
            // end(true) closes the node group that startNode opened.
            composer.end(true);
        }
        // The normal exit also registers a restart block, so the section can recompose on its own.
        ReadObserverHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.observerBlock = new ConclusionRestart(i, 4, list);
            return;
        }
    }

    public static final void NetworkCheckContent(Function0 onBack, Composer composer, int i) {
        composer.startRestartGroup(-334333699);
        // If i carries no information about onBack ((i & 6) == 0), the composer compares it: 4
        // means changed and 2 means the same. The body is skipped only when the low two bits come
        // to 2 and the composer is skipping.
        if ((((i & 6) == 0 ? (composer.changedInstance(onBack) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-1141822793);
            // EMPTY marks the first composition, when the six steps are created and stored. Later
            // compositions get the same list back, so results written into it survive
            // recomposition.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                SnapshotStateList created = new SnapshotStateList();
                remembered = created;
                created.addAll(buildSteps());
                composer.updateRememberedValue(remembered);
            }
            SnapshotStateList steps = (SnapshotStateList) remembered;
            int problems = 0;
            // The run counter starts at 0 and changes only when Check again is pressed.
            Object remembered1 = ComposeHelpers.nextGroupValue(-1141819923, composer, false);
            if (remembered1 == empty) {
                remembered1 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered1);
            }
            MutableIntState counterGate = (MutableIntState) remembered1;
            Object remembered2 = ComposeHelpers.nextGroupValue(-1141818226, composer, false);
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState testDone = (MutableState) remembered2;
            Object remembered3 = ComposeHelpers.nextGroupValue(-1141816599, composer, false);
            // The focus requester comes from rememberNew on first composition; afterwards the
            // stored one is used.
            FocusRequester focusRequester = (FocusRequester) (remembered3 == empty ? TextUtils2.rememberNew(composer) : remembered3);
            composer.end(false);
            Integer num = counterGate.getValue();
            composer.startReplaceGroup(-1141807330);
            // The runner is rebuilt only when the context instance changes or nothing has been
            // stored yet. Otherwise the same object is passed on, still holding the same list and
            // flag.
            boolean contextChanged = composer.changedInstance(context);
            Object remembered4 = composer.rememberedValue();
            if (contextChanged || remembered4 == empty) {
                remembered4 = new SpeedTestRunner(steps, context, testDone, null);
                composer.updateRememberedValue(remembered4);
            }
            Function2 effect = (Function2) remembered4;
            composer.end(false);
            ComposeEffects.launchedEffect(num, composer, effect);
            // Counts steps that are Fail or Warn. The overflow branch would need more than
            // Int.MAX_VALUE problems, so six steps never reach it. For example, two failures and
            // one warning give problems = 3, which puts initial focus on Check again.
            if (steps == null || !steps.isEmpty()) {
                ListIterator iterator = steps.listIterator();
                while (iterator.hasNext()) {
                    ResultStatus status = ((NetworkStep) iterator.next()).result.status;
                    if ((status == ResultStatus.Fail || status == ResultStatus.Warn) && ++problems < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The body lambda captures problems and the state holders as they are read in this
            // composition.
            LayoutModifierHelper.Box(androidx.compose.foundation.layout.d.c, null,
                    ComposableLambda.composableLambda(1752556371, new CheckBodyContent(steps, focusRequester, onBack, problems, testDone, counterGate), composer), composer, 3078);
            // Focus goes to whichever button CheckBody attached the requester to.
            FocusHelper.requestFocus(focusRequester, false, null, composer, 6, 6);
        }
        ReadObserverHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.observerBlock = new ContentBlock(onBack, i, 4);
        }
    }

    /**
     * Body of the screen inside NetworkCheckContent's full-size box: the steps in a scrolling
     * column, the conclusion once the test is done, then Check again (a new run, once the test is
     * done) and Back. Focus starts on Check again when a step found a problem, else on Back.
     */
    public static final void CheckBody(SnapshotStateList steps, FocusRequester focusRequester, Function0 onBack, int problems, MutableState testDone,
            MutableIntState counter, Composer composer) {
        composer.startReplaceGroup(-1729472014);
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        Modifier scroll = StringLoader.scrollModifier(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c, 24), StringLoader.rememberScroll(composer));
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(10), Alignment3.start, composer, 0);
        ComposeNodeInit factory = DefaultStyles.defaultShape;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeUpdater2.set(column, composer, DefaultStyles.topEdge);
        ComposeUpdater2.set(composer.getCurrentCompositionLocalMap(), composer, DefaultStyles.endEdge);
        ComposeUpdater2.set(LayoutModifierHelper.materialize(composer, scroll), composer, DefaultStyles.startEdge);
        Modifier fullWidth = androidx.compose.foundation.layout.d.d(base, 1.0F);
        // Iterating the snapshot list during composition reads it, so a later updateStep on any
        // index makes this body recompose.
        for (Object step : steps) {
            StepItem((NetworkStep) step, fullWidth, composer, 0);
        }
        boolean done = (Boolean) testDone.getValue();
        composer.startReplaceGroup(-1729465590);
        // The conclusion waits for the done flag, and ConclusionSection also draws nothing until
        // all six steps exist.
        if (done) {
            ConclusionSection(steps, composer, 0);
        }
        composer.end(false);
        RowMeasurePolicy row = LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment3.centerVertically, composer, 0);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeUpdater2.set(row, composer, DefaultStyles.topEdge);
        ComposeUpdater2.set(composer.getCurrentCompositionLocalMap(), composer, DefaultStyles.endEdge);
        ComposeUpdater2.set(base, composer, DefaultStyles.startEdge);
        // Pressing only increments the counter. The new run comes from NetworkCheckContent, which
        // passes the counter as the effect key.
        Function0 retry = () -> {
            counter.setIntValue(counter.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        Modifier retryModifier = problems > 0 ? androidx.compose.ui.focus.a.b(base, focusRequester) : base;
        Modifier backModifier = problems > 0 ? base : androidx.compose.ui.focus.a.b(base, focusRequester);
        // Check again receives done in the same argument position where Back receives true. Back
        // therefore stays usable while a run is in progress.
        ProgressIndicator.scaledFocusButton(retry, retryModifier, CornerRadius.defaultRadius(), 1.05f, Palette.surface, Palette.accent, 0, done, null, null,
                ComposableLambda.composableLambda(-1729452183, new ChipContent(false, StringLoader.stringResource(R.string.set_net_retry, composer)), composer), composer, 0, 0);
        ProgressIndicator.scaledFocusButton(onBack, backModifier, CornerRadius.defaultRadius(), 1.05f, Palette.surface, Palette.accent, 0, true, null, null,
                ComposableLambda.composableLambda(-1729448726, new ChipContent(false, StringLoader.stringResource(R.string.mob_back, composer)), composer), composer, 0, 0);
        // Closes the row node, then the column node, then the replace group opened at the top, in
        // the reverse of the order they were started.
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /** Status badge of a step; one status shows a progress indicator instead of a symbol. */
    public static final void StatusIcon(ResultStatus status, Composer composer, int i) {
        composer.startRestartGroup(-1540071795);
        // The same skip test as elsewhere, based only on whether status changed.
        if (((i | (composer.changed(status) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.d.j(base, 28);
            AlignmentValue center = Alignment3.center;
            MeasurePolicy bx = BoxLayout.boxMeasurePolicy(center, false);
            int hash = composer.compoundKeyHash;
            StateMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = LayoutModifierHelper.materialize(composer, sized);
            ComposeNodeInit factory = DefaultStyles.defaultShape;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter f4 = DefaultStyles.topEdge;
            ComposeUpdater2.set(bx, composer, f4);
            ComposeNodeSetter e4 = DefaultStyles.endEdge;
            ComposeUpdater2.set(compositionLocalMap, composer, e4);
            ComposeNodeSetter g4 = DefaultStyles.bottomEdge;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.setCompositeKeyHash(hash, composer, hash, g4);
            }
            ComposeNodeSetter startEdge = DefaultStyles.startEdge;
            ComposeUpdater2.set(outerModifier, composer, startEdge);
            // The outer switch goes through the WhenMappings table. Its case 5 draws a progress
            // indicator in the warning colour; every other status falls through to the symbol
            // badge.
            switch (WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 5:
                    composer.startReplaceGroup(-311504957);
                    ProgressIndicator.show(androidx.compose.foundation.layout.d.j(base, 20), Palette.warning, 2, 0L, 0, composer, 390, 24);
                    composer.end(false);
                    break;
                default: {
                    composer.startReplaceGroup(-1066597522);
                    Pair pair;
                    // The symbol and colour come from the raw ordinal: 2 gives a tick in the ok
                    // colour, 3 an exclamation mark in warning, 4 a cross in error, and 5 a dash
                    // or anything else a bullet, both muted.
                    switch (status.ordinal()) {
                        case 2:
                            pair = new Pair("✓", new TextColor(okColor));
                            break;
                        case 3:
                            pair = new Pair("!", new TextColor(Palette.warning));
                            break;
                        case 4:
                            pair = new Pair("×", new TextColor(Palette.error));
                            break;
                        case 5:
                            pair = new Pair("–", new TextColor(Palette.muted));
                            break;
                        default:
                            pair = new Pair("•", new TextColor(Palette.muted));
                            break;
                    }
                    String symbol = (String) pair.getFirst();
                    long left2 = ((TextColor) pair.getSecond()).value;
                    // The badge background is the symbol colour at 16% alpha.
                    Modifier badge = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.j(base, 26),
                            TextColor.withAlpha(left2, 0.16F), CornerRadius.ZERO);
                    MeasurePolicy bx2 = BoxLayout.boxMeasurePolicy(center, false);
                    int hash2 = composer.compoundKeyHash;
                    StateMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = LayoutModifierHelper.materialize(composer, badge);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater2.set(bx2, composer, f4);
                    ComposeUpdater2.set(compositionLocalMap2, composer, e4);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                        ComposeHelpers.setCompositeKeyHash(hash2, composer, hash2, g4);
                    }
                    ComposeUpdater2.set(innerModifier, composer, startEdge);
                    TextKt.text(symbol, null, left2, Dimens.sp(15), FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131026);
                    composer.end(true);
                    composer.end(false);
                    break;
                }
            }
            // Closes the outer box node. The inner node and its replace group are already closed
            // inside the default branch.
            composer.end(true);
        }
        ReadObserverHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.observerBlock = new StatusBlock(status, i, 0);
        }
    }

    public static final void StepItem(NetworkStep step, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1443891288);
        // The mask uses 4 or 2 for step and 32 or 16 for modifier. With i = 0 and both arguments
        // unchanged it is 2|16 = 18, so the old output is reused when the composer is skipping.
        if (((i | (composer.changed(step) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StepResult r = step.result;
            long surface = Palette.surface;
            float f = 14;
            Modifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(modifier, surface, CornerRadius.of(f)), f);
            RowMeasurePolicy row = LinearLayoutKt.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0);
            int hash = composer.compoundKeyHash;
            StateMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutModifierHelper.materialize(composer, padded);
            ComposeNodeInit factory = DefaultStyles.defaultShape;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter f5 = DefaultStyles.topEdge;
            ComposeUpdater2.set(row, composer, f5);
            ComposeNodeSetter e5 = DefaultStyles.endEdge;
            ComposeUpdater2.set(compositionLocalMap, composer, e5);
            ComposeNodeSetter g5 = DefaultStyles.bottomEdge;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.setCompositeKeyHash(hash, composer, hash, g5);
            }
            ComposeNodeSetter startEdge = DefaultStyles.startEdge;
            ComposeUpdater2.set(rowModifier, composer, startEdge);
            // The row holds the status badge, a spacer, then a column with the title, the
            // description, the result message and an optional hint.
            StatusIcon(r.status, composer, 0);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.m(base, 12));
            ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0);
            int hash2 = composer.compoundKeyHash;
            StateMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutModifierHelper.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(column, composer, f5);
            ComposeUpdater2.set(compositionLocalMap2, composer, e5);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                ComposeHelpers.setCompositeKeyHash(hash2, composer, hash2, g5);
            }
            ComposeUpdater2.set(columnModifier, composer, startEdge);
            long l = Palette.text;
            TextKt.text(step.title, null, l, Dimens.sp(16), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            long color = Palette.muted;
            TextKt.text(step.about, null, color, Dimens.sp(12), null, null, 0L, null, Dimens.sp(15), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(base, 4));
            // The message colour comes from the raw ordinal: 2 uses the normal text colour, 3
            // warning, 4 error. Any other status keeps the muted colour.
            switch (r.status.ordinal()) {
                case 2:
                    color = l;
                    break;
                case 3:
                    color = Palette.warning;
                    break;
                case 4:
                    color = Palette.error;
                    break;
                default:
                    break;
            }
            TextKt.text(r.message, null, color, Dimens.sp(14), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.startReplaceGroup(-586555378);
            String hint = r.hint;
            // A null or empty hint adds no line. The replace group is opened either way, so the
            // group layout stays the same.
            if (!TextUtils.isEmpty(hint)) {
                TextKt.text(StringLoader.stringResourceFormatted(R.string.set_net_hint, new Object[]{hint}, composer), null, l, Dimens.sp(13), null, null, 0L, null,
                        Dimens.sp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            }
            composer.end(false);
            // Closes the inner column node, then the row node.
            composer.end(true);
            composer.end(true);
        }
        ReadObserverHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the restart block so a single step item can recompose on its own.
            scope.observerBlock = new StepBlock(i, 13, step, modifier);
        }
    }

    /**
     * Replaces the result of the step at index i, keeping its title and description.
     */
    public static final void updateStep(SnapshotStateList steps, int i, StepResult stepResult) {
        NetworkStep s = (NetworkStep) steps.get(i);
        String title = s.title;
        String about = s.about;
        // A fresh NetworkStep is written through set rather than by changing the old one, which
        // the snapshot list records as a change so readers recompose. An index outside 0 to 5
        // throws from get.
        steps.set(i, new NetworkStep(title, about, stepResult));
    }

    /**
     * Each call builds fresh NetworkStep objects with strings looked up at call time.
     */
    public static final List createSteps() {
        return buildSteps();
    }

    /**
     * The order is fixed, and ConclusionSection reads steps 0 to 5 by these positions. Each step
     * uses the two-argument constructor, which leaves its starting result to NetworkStep.
     */
    public static final List buildSteps() {
        return CollectionsKt.listOf(new NetworkStep[]{new NetworkStep(AppStringKt.appString(R.string.set_net_step_network), AppStringKt.appString(R.string.set_net_step_network_about)),
                new NetworkStep(AppStringKt.appString(R.string.set_net_step_internet), AppStringKt.appString(R.string.set_net_step_internet_about)),
                new NetworkStep(AppStringKt.appString(R.string.set_net_step_dns), AppStringKt.appString(R.string.set_net_step_dns_about)),
                new NetworkStep(AppStringKt.appString(R.string.set_net_step_server), AppStringKt.appString(R.string.set_net_step_server_about)),
                new NetworkStep(AppStringKt.appString(R.string.set_net_step_speed), AppStringKt.appString(R.string.set_net_step_speed_about)),
                new NetworkStep(AppStringKt.appString(R.string.set_net_step_server_speed), AppStringKt.appString(R.string.set_net_step_server_speed_about))});
    }
}
