/*
 * Draws one of two Compose layouts, picked by kind, which the constructor fixes. Kind 0 builds a
 * horizontally centred column with an icon, a headline title, a weighted column of muted message
 * lines and a row of equal-weight buttons, and only the first button takes the focus target. Kind
 * 1 builds a row with a column of toggles, one per entry, each bound to its own focus requester
 * and to a shared selected-index state, beside a weighted pane that shows the selected entry's
 * label and runs its composable content. The same three fields hold different types for each kind,
 * so each branch casts them to the type it expects.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

public final class ChoiceContent implements Function2 {
    /**
     * Set to 0 by the String constructor and to 1 by the FocusRequester constructor; invoke sends
     * any value other than 0 to the second layout.
     */
    public final int kind;
    /**
     * Holds the title String in kind 0 and the selected-index MutableIntState in kind 1, and is
     * cast at each use.
     */
    public final Object state;
    /**
     * Kind 0 holds the message lines as Strings; kind 1 holds Pairs of a label String and a
     * Function2 that composes that entry's content.
     */
    public final List items;
    /**
     * Kind 0 holds Pairs of a button label and a Function0 click action; kind 1 holds
     * FocusRequesters read by the same index as items, so it needs at least as many elements as
     * items.
     */
    public final List entries;
    /**
     * In kind 0 it is attached to the first button only; in kind 1 it keys the two remembered
     * focus callbacks on the outer row and on the toggle column.
     */
    public final FocusRequester focusTarget;

    /**
     * Builds the kind 0 dialog content: str is the title, list the message lines, and list2 the
     * label and action pairs.
     */
    public ChoiceContent(String str, List list, List list2, FocusRequester focusTarget) {
        this.kind = 0;
        this.state = str;
        this.items = list;
        this.entries = list2;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        List list = this.entries;
        Object obj3 = this.state;
        List list2 = this.items;
        FocusRequester focusTarget = this.focusTarget;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Title, message lines and a row of buttons; the first button gets the focus target.
                Iterable iterable = list2;
                Composer composer = (Composer) obj;
                // The low two bits of the change flags equal 2 when nothing changed (6 & 3 gives
                // 2, for example); if the composer also allows skipping, the whole group is
                // skipped and the previously emitted UI stays as it was.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                float f = 20;
                Modifier maxWidth = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.a.j(modifierCompanion, f), 0.0f, 680, 1), 1.0f);
                // The card background uses the surface colour with a corner radius of 20, the same
                // f that later sets the gap above the button row.
                Modifier j = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(maxWidth, Palette.surface, CornerRadius.of(f)), 28);
                AlignmentValue horizontalAlignment = Alignment3.centerHorizontally;
                SpacedArrangement top = Arrangements.top;
                // The card's children stack from the top and are centred horizontally.
                ColumnMeasurePolicy a = ColumnLayout.columnMeasurePolicy(top, horizontalAlignment, composer, 48);
                int i5 = composer.compoundKeyHash;
                StateMap m = composer.currentLocalMap();
                Modifier N = LayoutModifierHelper.materialize(composer, j);
                UiNode.Companion.getClass();
                ComposeNodeInit composeNodeInit = NodeSetters.constructor;
                // Each layout node follows the same order: start the node, create it on first
                // insertion or reuse the existing one otherwise, then set the measure policy, the
                // composition locals, the key hash and the modifier before any children are
                // emitted.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeInit);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(a, composer, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(m, composer, NodeSetters.setLocals);
                ComposeNodeSetter composeNodeSetter = NodeSetters.setCompositeKeyHash;
                // The composite key hash is written only on insertion or when the remembered value
                // differs, so an unchanged node skips that update on recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                    ComposerRestarter.applyKeyHash(i5, composer, i5, composeNodeSetter);
                }
                NodeUpdater.set(N, composer, NodeSetters.setModifier);
                IconRenderer.header(IconVectors.resource(26), false, composer, 6, 2);
                float f3 = 16;
                SpacerHelper.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, f3));
                TextStyle typeStyle = ((TypeScale) composer.consume(ThemeLocals.typography)).headline;
                TextAlignment textAlignment = new TextAlignment(3);
                TextKt.text((String) obj3, null, 0L, 0L, null, null, 0L, textAlignment, 0L, 0, false, 0, 0, typeStyle, composer, 0, 0, 65022);
                SpacerHelper.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 12));
                double d2 = 1.0f;
                if (!(d2 > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // With weight 1 and fill false, the message column can take the height left over
                // in the card without being forced to fill it. It is paired with the state from
                // rememberScroll, so the button row below keeps its place.
                Modifier weighted = StringLoader.scrollModifier(new LayoutWeightElement(1.0f, false), StringLoader.rememberScroll(composer));
                ColumnMeasurePolicy a2 = ColumnLayout.columnMeasurePolicy(top, Alignment3.start, composer, 0);
                int i8 = composer.compoundKeyHash;
                StateMap m2 = composer.currentLocalMap();
                Modifier N2 = LayoutModifierHelper.materialize(composer, weighted);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeInit);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(a2, composer, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(m2, composer, NodeSetters.setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i8)) {
                    ComposerRestarter.applyKeyHash(i8, composer, i8, composeNodeSetter);
                }
                NodeUpdater.set(N2, composer, NodeSetters.setModifier);
                // This group wraps the message loop. The end(false) after the loop closes it, and
                // the end(true) that follows closes the message column node; these must stay in
                // this order.
                composer.startGroup(-927107580);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Every element of items must be a String here, or the cast throws
                    // ClassCastException.
                    String line = (String) it.next();
                    TextStyle typeStyle2 = ((TypeScale) composer.consume(ThemeLocals.typography)).body;
                    TextKt.text(line, null, Palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typeStyle2, composer, 0, 0, 65530);
                    SpacerHelper.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 6));
                }
                composer.end(false);
                composer.end(true);
                SpacerHelper.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, f));
                Modifier fullWidth = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f);
                SpacedArrangement start = Arrangements.start;
                // Buttons are laid out 16 apart, centred as a group across the full width and
                // centred vertically.
                RowMeasurePolicy rowPolicy = LinearLayoutKt.rowMeasurePolicy(new SpacedArrangement(f3, Alignment3.centerHorizontally), Alignment3.centerVertically, composer, 6);
                int i2 = composer.compoundKeyHash;
                StateMap m3 = composer.currentLocalMap();
                Modifier N3 = LayoutModifierHelper.materialize(composer, fullWidth);
                UiNode.Companion.getClass();
                ComposeNodeInit composeNodeInit2 = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeInit2);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(m3, composer, NodeSetters.setLocals);
                ComposeNodeSetter composeNodeSetter2 = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                    ComposerRestarter.applyKeyHash(i2, composer, i2, composeNodeSetter2);
                }
                NodeUpdater.set(N3, composer, NodeSetters.setModifier);
                composer.startGroup(-927093778);
                Iterator iterator = list.iterator();
                // The running index decides which button receives focus and the first-button flag.
                int i3 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i4 = i3 + 1;
                    // The index can only go negative by wrapping past Integer.MAX_VALUE, and the
                    // Kotlin collections helper then throws instead of carrying on with a bad
                    // index.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each entry must be a Pair of a String label and a Function0, which is passed
                    // on as the button's click action.
                    Pair labeledId = (Pair) next;
                    String label = (String) labeledId.getFirst();
                    Function0 onClick = (Function0) labeledId.getSecond();
                    if (!(d2 > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Every button has weight 1, so the buttons split the row width left after
                    // spacing equally; with two buttons and one 16 gap, each gets half of what
                    // remains.
                    Modifier buttonModifier = androidx.compose.foundation.layout.d.n(new LayoutWeightElement(1.0f, false), 140, 0.0f, 2);
                    // Only index 0 gets the focus requester, so a focus request through
                    // focusTarget lands on the first button.
                    if (i3 == 0) {
                        buttonModifier = androidx.compose.ui.focus.a.b(buttonModifier, focusTarget);
                    }
                    // The fourth argument is true only for the first button and false for every
                    // later one.
                    ProgressIndicator.actionButton(label, onClick, buttonModifier, i3 == 0, false, null, composer, 0, 48);
                    i3 = i4;
                }
                // The three ends close the button loop group, the row node and the outer card
                // node, in the reverse order of their starts.
                composer.end(false);
                composer.end(true);
                composer.end(true);
                return unit;
            }
            default: {
                // Selectable entries beside the content of the selected entry.
                Composer composer3 = (Composer) obj;
                // Same skip rule as in kind 0: with nothing changed and skipping allowed, none of
                // the row is composed again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                FillElement fillElement = androidx.compose.foundation.layout.d.c;
                // A remembered callback is rebuilt only when focusTarget changed or on first
                // composition, when the slot still holds the empty marker. Otherwise the same
                // instance is reused, so the modifier that holds it stays equal between
                // recompositions.
                composer3.startGroup(779089639);
                boolean f3 = composer3.changed(focusTarget);
                Object M = composer3.rememberedValue();
                EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
                if (f3 || M == composerEmpty) {
                    M = new FocusLambda(focusTarget, 2);
                    composer3.updateRememberedValue(M);
                }
                Function1 callback = (Function1) M;
                composer3.end(false);
                // The focus callback built from focusTarget is attached to the outer modifier
                // before the row node is emitted.
                Modifier outer = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.a(fillElement, callback)), 40, 12);
                // The toggle column and the content pane sit 28 apart and are centred vertically.
                RowMeasurePolicy b = LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(28), Alignment3.centerVertically, composer3, 6);
                int i10 = composer3.compoundKeyHash;
                StateMap m3 = composer3.currentLocalMap();
                Modifier N3 = LayoutModifierHelper.materialize(composer3, outer);
                UiNode.Companion.getClass();
                ComposeNodeInit composeNodeInit2 = NodeSetters.constructor;
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(composeNodeInit2);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(b, composer3, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(m3, composer3, NodeSetters.setLocals);
                ComposeNodeSetter composeNodeSetter3 = NodeSetters.setCompositeKeyHash;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i10)) {
                    ComposerRestarter.applyKeyHash(i10, composer3, i10, composeNodeSetter3);
                }
                NodeUpdater.set(N3, composer3, NodeSetters.setModifier);
                Modifier m4 = androidx.compose.foundation.layout.d.m(modifierCompanion, 280).then(androidx.compose.foundation.layout.d.b);
                long surface = Palette.surface;
                float size16 = 16;
                // The toggle column gets the surface colour with a corner radius of 16 and an
                // inner inset of 10 on both axes.
                Modifier background = androidx.compose.foundation.a.b(m4, surface, CornerRadius.of(size16));
                float f4 = 10;
                Modifier padded = androidx.compose.foundation.layout.a.k(background, f4, f4);
                // This second callback also captures focusTarget but uses variant 3, and it is
                // attached to the toggle column rather than to the outer row.
                composer3.startGroup(1901829254);
                boolean f5 = composer3.changed(focusTarget);
                Object M2 = composer3.rememberedValue();
                if (f5 || M2 == composerEmpty) {
                    M2 = new FocusLambda(focusTarget, 3);
                    composer3.updateRememberedValue(M2);
                }
                Function1 callback2 = (Function1) M2;
                composer3.end(false);
                Modifier a5 = androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.a(padded, callback2));
                SpacedArrangement spacing = Arrangements.spacedBy(2);
                AlignmentValue startAlignment = Alignment3.start;
                // The toggles stack from the top with a gap of 2 and are aligned to the start
                // edge.
                ColumnMeasurePolicy a6 = ColumnLayout.columnMeasurePolicy(spacing, startAlignment, composer3, 6);
                int i11 = composer3.compoundKeyHash;
                StateMap m5 = composer3.currentLocalMap();
                Modifier N4 = LayoutModifierHelper.materialize(composer3, a5);
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(composeNodeInit2);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(a6, composer3, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(m5, composer3, NodeSetters.setLocals);
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i11)) {
                    ComposerRestarter.applyKeyHash(i11, composer3, i11, composeNodeSetter3);
                }
                NodeUpdater.set(N4, composer3, NodeSetters.setModifier);
                composer3.startGroup(1369398257);
                Iterator it2 = list2.iterator();
                int i12 = 0;
                MutableIntState selected;
                while (true) {
                    boolean hasNext = it2.hasNext();
                    // The cast runs before the exit test, so selected is assigned even when items
                    // is empty and stays available after the loop for the content pane.
                    selected = (MutableIntState) obj3;
                    if (!hasNext) {
                        break;
                    }
                    Object next = it2.next();
                    int i13 = i12 + 1;
                    if (i12 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) ((Pair) next).getFirst();
                    // A toggle shows as selected when its index equals the current value of the
                    // shared state.
                    boolean z2 = i12 == ((Number) selected.getValue()).intValue();
                    // The focus requester at the same index in entries is attached; if entries is
                    // shorter than items, list.get throws IndexOutOfBoundsException.
                    Modifier b2 = androidx.compose.ui.focus.a.b(modifierCompanion, (FocusRequester) list.get(i12));
                    composer3.startGroup(-114223887);
                    // Both per-toggle callbacks are keyed on the index through changedInt, so each
                    // toggle keeps its own lambda across recompositions until its index changes.
                    boolean d = composer3.changedInt(i12);
                    Object M3 = composer3.rememberedValue();
                    if (d || M3 == composerEmpty) {
                        M3 = new IndexFocusLambda(i12, selected, 1);
                        composer3.updateRememberedValue(M3);
                    }
                    Function1 callback3 = (Function1) M3;
                    composer3.end(false);
                    Modifier c3 = androidx.compose.ui.focus.a.c(b2, callback3);
                    composer3.startGroup(-114221009);
                    boolean d2 = composer3.changedInt(i12);
                    Object M4 = composer3.rememberedValue();
                    if (d2 || M4 == composerEmpty) {
                        // The click action captures this toggle's index together with the shared
                        // selected state.
                        M4 = new SelectIndexLambda(i12, selected);
                        composer3.updateRememberedValue(M4);
                    }
                    Function0 composeCallback = (Function0) M4;
                    composer3.end(false);
                    SettingsScreens.SettingsToggle(label, z2, c3, composeCallback, composer3, 0);
                    i12 = i13;
                }
                composer3.end(false);
                composer3.end(true);
                // A movable group keyed by the selected index gives the pane its own group
                // identity for each selection, so the scroll state, scope holder and focus flag
                // remembered inside belong to the currently selected entry.
                composer3.startMovableGroup(1901849396, ((Number) selected.getValue()).intValue());
                TextLayout2 scroll = StringLoader.rememberScroll(composer3);
                Object M5 = composer3.rememberedValue();
                // The scope holder is created only when the slot is empty, which wraps one
                // MainScope per group instead of a new scope on every recomposition.
                if (M5 == composerEmpty) {
                    CoroutineScope scope = CoroutineScopeKt.MainScope();
                    ScopeHolder holder = new ScopeHolder(scope);
                    composer3.updateRememberedValue(holder);
                    M5 = holder;
                }
                CoroutineScope taskScope = ((ScopeHolder) M5).scope;
                FocusController focusController = (FocusController) composer3.consume(UiLocals.focusManager);
                // The density local turns 260 into the float that the key handler receives;
                // changedFloat below rebuilds that handler when the value changes.
                float I = ((ScreenDensity) composer3.consume(UiLocals.density)).toPx(260);
                composer3.startGroup(1901857714);
                Object M6 = composer3.rememberedValue();
                if (M6 == composerEmpty) {
                    // The boolean starts false and is remembered with structural equality; the
                    // headline colour switches to the accent colour while it is true.
                    M6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer3.updateRememberedValue(M6);
                }
                MutableState valueSetter = (MutableState) M6;
                composer3.end(false);
                if (!(1.0f > 0.0)) {
                    String s = new StringBuilder("invalid weight ").append(1.0f)
                            .append("; must be greater than zero").toString();
                    throw new IllegalArgumentException(s.toString());
                }
                // Weight 1 with fill true makes the pane take all the row width not used by the
                // toggle column and the 28 spacing; the check above always passes for 1.0.
                Modifier weighted = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true)
                        .then(androidx.compose.foundation.layout.d.b);
                composer3.startGroup(1901870179);
                boolean f7 = composer3.changed(scroll);
                Object M7 = composer3.rememberedValue();
                if (f7 || M7 == composerEmpty) {
                    // Keyed on the remembered scroll object, so a new scroll state also yields a
                    // new focus callback.
                    M7 = new ScrollFocusLambda(scroll, 0);
                    composer3.updateRememberedValue(M7);
                }
                Function1 callback4 = (Function1) M7;
                composer3.end(false);
                Modifier a7 = androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.a(weighted, callback4));
                composer3.startGroup(1901884439);
                // The single-bar OR evaluates all four change checks. Each check reads its own
                // remembered slot, and a short-circuit would skip later checks and shift the slot
                // positions that follow.
                boolean h = composer3.changedInstance(focusController) | composer3.changed(scroll) | composer3.changedInstance(taskScope) | composer3.changedFloat(I);
                Object M8 = composer3.rememberedValue();
                if (h || M8 == composerEmpty) {
                    M8 = new ScrollKeyLambda(focusController, scroll, taskScope, I);
                    composer3.updateRememberedValue(M8);
                }
                Function1 callback5 = (Function1) M8;
                composer3.end(false);
                // The key handler is added before the scroll modifier, which uses the same scroll
                // object as the focus callback.
                Modifier b3 = StringLoader.scrollModifier(androidx.compose.ui.input.key.a.b(a7, callback5), scroll);
                ColumnMeasurePolicy a8 = ColumnLayout.columnMeasurePolicy(Arrangements.top, startAlignment, composer3, 0);
                int i14 = composer3.compoundKeyHash;
                StateMap m6 = composer3.currentLocalMap();
                Modifier N5 = LayoutModifierHelper.materialize(composer3, b3);
                UiNode.Companion.getClass();
                ComposeNodeInit composeNodeInit3 = NodeSetters.constructor;
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(composeNodeInit3);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(a8, composer3, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(m6, composer3, NodeSetters.setLocals);
                ComposeNodeSetter composeNodeSetter5 = NodeSetters.setCompositeKeyHash;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), i14)) {
                    ComposerRestarter.applyKeyHash(i14, composer3, i14, composeNodeSetter5);
                }
                NodeUpdater.set(N5, composer3, NodeSetters.setModifier);
                // The headline is the label of the selected pair; a selected value outside the
                // bounds of items, or any value when items is empty, makes list2.get throw.
                String str = (String) ((Pair) list2.get(((Number) selected.getValue()).intValue())).getFirst();
                TextStyle typeStyle3 = ((TypeScale) composer3.consume(ThemeLocals.typography)).headline;
                FontWeights weight = FontWeights.bold;
                // The headline uses the accent colour while the focus flag is true and the normal
                // text colour otherwise.
                long j3 = ((Boolean) valueSetter.getValue()).booleanValue() ? Palette.accent : Palette.text;
                composer3.startGroup(-114129011);
                Object M9 = composer3.rememberedValue();
                if (M9 == composerEmpty) {
                    M9 = new FocusFlagLambda(3, valueSetter);
                    composer3.updateRememberedValue(M9);
                }
                Function1 callback6 = (Function1) M9;
                composer3.end(false);
                TextKt.text(str, androidx.compose.foundation.f.b(androidx.compose.ui.focus.a.c(modifierCompanion, callback6), true, null),
                        j3, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, typeStyle3, composer3, 196608, 0, 65496);
                SpacerHelper.spacer(composer3, androidx.compose.foundation.layout.d.f(modifierCompanion, size16));
                ((Function2) ((Pair) list2.get(((Number) selected.getValue()).intValue())).getSecond()).invoke(composer3, 0);
                SpacerHelper.spacer(composer3, androidx.compose.foundation.layout.d.f(modifierCompanion, 24));
                // These ends close the pane column node, the movable group and the outer row node,
                // matching their starts in reverse.
                composer3.end(true);
                composer3.end(false);
                composer3.end(true);
                return unit;
            }
        }
    }

    /**
     * Builds the kind 1 selector. Note the argument order: list becomes items (label and content
     * pairs) and list2 becomes entries (focus requesters), the opposite of how the kind 0
     * constructor fills these fields.
     */
    public ChoiceContent(FocusRequester focusTarget, List list, List list2, MutableIntState valueSetter) {
        this.kind = 1;
        this.focusTarget = focusTarget;
        this.items = list;
        this.entries = list2;
        this.state = valueSetter;
    }
}
