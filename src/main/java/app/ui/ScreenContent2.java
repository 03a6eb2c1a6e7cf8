/*
 * Renders one of eleven screen fragments through a single invoke entry, chosen by the variant
 * number fixed at construction. Each case casts scope, composer and flags to the types that
 * fragment expects, passes the receiver to checkParameterNotNull, and then either skips to the end
 * of its group or emits its content. The two payloads, first and second, are cast differently per
 * case, so whoever constructs the object must pick the variant and the payload types together.
 * Callbacks built for a fragment are kept in the composer's remembered slot and rebuilt only when
 * an input changes or the slot still holds the empty marker.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.vivaplay.mobile.R;

import java.util.ArrayList;

/**
 * Every field is final, so showing another fragment or other payloads takes a new instance.
 */
public final class ScreenContent2 implements ComposeLambda {
    /**
     * Selects the branch in invoke: 0 through 9 pick a specific case, and any other value,
     * negative or above 9, falls to the rollback-button branch.
     */
    public final int variant;
    /**
     * First payload, typed by variant: a BackdropState for 0, a FocusRequester that may be null
     * for 1, a Context for 3 and 4, a list for 7, a VersionInfo for the default branch.
     */
    public final Object first;
    /**
     * Second payload, also typed by variant: a String mode for 4, a Context for 6 and 7, a Series
     * for 9, a ValueSetter for the default branch; a payload of the wrong type fails with
     * ClassCastException only when invoke reaches its cast.
     */
    public final Object second;

    /**
     * Takes the payloads in the order first, variant, second; nothing is checked here, so a
     * mismatch between variant and payload types surfaces only inside invoke.
     */
    public ScreenContent2(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant 5, where first and second are composed one after the other, each followed by a
     * spacer, and a placeholder closes the column.
     */
    public ScreenContent2(ComposableLambda composableLambda, ComposableLambda composableLambda2) {
        this.variant = 5;
        ComposableLambda defaultContent = ComposableDefaults.DEFAULT;
        this.first = composableLambda;
        this.second = composableLambda2;
    }

    /**
     * Returns Unit from every branch; flags carries the caller's bit mask, which each case tests
     * before deciding whether to skip.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        // Read once per call: modifier starts as EMPTY and is replaced only in the row branch of
        // case 1 when a focus requester is present, and emptyState is the marker every remember
        // check compares against.
        Modifier modifier = ModifierCompanion.EMPTY;
        EmptyMarker emptyState = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                BackdropScope backdropScope = (BackdropScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(backdropScope, "$this$Backdrop");
                // Skips only when the masked flags equal 16 and the composer reports it may skip;
                // flags 16 gives 16 & 17 = 16 and can skip, while flags 17 gives 17 and always
                // renders.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the image from the state in first and retryPolicy from second; the
                    // remaining arguments are fixed.
                    ProgressIndicator.showBackdrop(((BackdropState) first).image, ((ValueWithRetry) second).retryPolicy, null, composer, 0);
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) scope;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(boxScope, "$this$BoxWithConstraints");
                // Unlike the other cases, this one folds in whether boxScope changed: when bits 6
                // are clear it adds 4 for a changed scope or 2 otherwise, and it skips only if the
                // result masked with 19 equals 18. Flags 16 with an unchanged scope gives 16 | 2 =
                // 18 and may skip; with a changed scope it gives 20, and 20 & 19 = 16, so it
                // recomposes.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.changed(boxScope) ? 4 : 2) : intValue2) & 19) != 18 || !composer2.isSkipping()) {
                    // A b() value below 720 takes the column branch and 720 or more takes the row
                    // branch; each branch opens its own group with a distinct key.
                    if (Float.compare(boxScope.b(), 720) < 0) {
                        composer2.startReplaceableGroup(455223134);
                        Modifier applyConfig = StringLoader.applyConfig(androidx.compose.foundation.layout.d.c, StringLoader.currentConfig(composer2));
                        // 16 serves both as the spacing between the column's children and as the
                        // first number passed with 12 to a.k.
                        float f = 16;
                        Modifier padded = androidx.compose.foundation.layout.a.k(applyConfig, f, 12);
                        ColumnMeasurePolicy rememberColumnPolicy = ColumnLayout.rememberColumnPolicy(Alignment.spacedBy(f), Alignment3.centerHorizontally, composer2, 6);
                        // The compound key hash is captured before the node is started; the
                        // remembered value is compared with it below to decide whether the key
                        // setter must run.
                        int i = composer2.compoundKeyHash;
                        StateMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                        Modifier materialize = LayoutModifierHelper.materialize(composer2, padded);
                        ComposeNode.constructor.getClass();
                        ComposeNodeInit composeNodeInit = DefaultStyles.defaultShape;
                        composer2.startReusableNode();
                        // A new node is created only while the composer is inserting; on later
                        // passes the existing node is reused through useNode.
                        if (composer2.inserting) {
                            composer2.createNode(composeNodeInit);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater2.set(rememberColumnPolicy, composer2, DefaultStyles.topEdge);
                        ComposeUpdater2.set(currentCompositionLocalMap, composer2, DefaultStyles.endEdge);
                        ComposeNodeSetter keyUpdater = DefaultStyles.bottomEdge;
                        // The key setter runs on insertion or when the remembered value differs
                        // from the captured hash, so an unchanged node keeps the key it already
                        // stored.
                        if (composer2.inserting || !SettingsScreens.equalsNullable(composer2.rememberedValue(), Integer.valueOf(i))) {
                            ComposerRestarter.reconcileNode(i, composer2, i, keyUpdater);
                        }
                        ComposeUpdater2.set(materialize, composer2, DefaultStyles.startEdge);
                        ((ComposableLambda) second).invoke(BoxScope.INSTANCE, composer2, 0);
                        // After the content from second has been invoked, the true call follows
                        // the node started above and the false call matches the branch group
                        // opened with key 455223134.
                        composer2.endReplaceableGroup(true);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(455511837);
                        Modifier fillModifier = androidx.compose.foundation.layout.d.c;
                        // This group is opened and closed even when first is null; only the inner
                        // remember group depends on a requester being present.
                        composer2.startReplaceableGroup(-1232225928);
                        FocusRequester focusRequester = (FocusRequester) first;
                        // With a null requester the row keeps the plain EMPTY modifier; only a
                        // non-null one adds the focus wrapping.
                        if (focusRequester != null) {
                            composer2.startReplaceableGroup(-1232223244);
                            boolean changed = composer2.changed(focusRequester);
                            Object rememberedValue = composer2.rememberedValue();
                            // Rebuilds the FocusLambda when the requester changed or the slot
                            // still holds the empty marker; otherwise the instance from an earlier
                            // pass is reused, so the wrapped modifier keeps the same callback.
                            if (changed || rememberedValue == emptyState) {
                                rememberedValue = new FocusLambda(focusRequester, 0);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            Function1 focusCallback = (Function1) rememberedValue;
                            composer2.endReplaceableGroup(false);
                            modifier = androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.a(modifier, focusCallback));
                        }
                        composer2.endReplaceableGroup(false);
                        // The row modifier chains d.c with the optional focus modifier, applies
                        // the current config, then calls a.k with 32 and 12, against 16 and 12 in
                        // the column branch.
                        Modifier rowModifier = androidx.compose.foundation.layout.a.k(StringLoader.applyConfig(fillModifier.then(modifier), StringLoader.currentConfig(composer2)), 32, 12);
                        // Row children are spaced 28 apart and centred vertically.
                        RowMeasurePolicy rememberRowPolicy = FlowLayoutHelper.rememberRowPolicy(Alignment.spacedBy(28), Alignment3.centerVertically, composer2, 6);
                        int i2 = composer2.compoundKeyHash;
                        StateMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                        Modifier materialize2 = LayoutModifierHelper.materialize(composer2, rowModifier);
                        ComposeNode.constructor.getClass();
                        ComposeNodeInit composeNodeInit2 = DefaultStyles.defaultShape;
                        composer2.startReusableNode();
                        // Same node emission as the column branch, now with the row policy and row
                        // modifier.
                        if (composer2.inserting) {
                            composer2.createNode(composeNodeInit2);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater2.set(rememberRowPolicy, composer2, DefaultStyles.topEdge);
                        ComposeUpdater2.set(currentCompositionLocalMap2, composer2, DefaultStyles.endEdge);
                        ComposeNodeSetter keyUpdater2 = DefaultStyles.bottomEdge;
                        if (composer2.inserting || !SettingsScreens.equalsNullable(composer2.rememberedValue(), Integer.valueOf(i2))) {
                            ComposerRestarter.reconcileNode(i2, composer2, i2, keyUpdater2);
                        }
                        ComposeUpdater2.set(materialize2, composer2, DefaultStyles.startEdge);
                        ((ComposableLambda) second).invoke(BoxScope.INSTANCE, composer2, 0);
                        // Closes in the same order as the column branch, with the row's own branch
                        // key 455511837.
                        composer2.endReplaceableGroup(true);
                        composer2.endReplaceableGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                FlowRowScope flowRowScope = (FlowRowScope) scope;
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(flowRowScope, "$this$FlowRow");
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Two buttons in the flow row: the clear-history label calls first and the
                    // refresh-lists label calls second; both Function0 values are passed through
                    // as given, without remembering.
                    ProgressIndicator.actionButton(StringLoader.stringResource(R.string.set_clear_history, composer3), (Function0) first, null, false, false, null, composer3, 3072, 52);
                    ProgressIndicator.actionButton(StringLoader.stringResource(R.string.set_refresh_lists, composer3), (Function0) second, null, false, false, null, composer3, 3072, 52);
                }
                return unit;
            case 3:
                FlowRowScope flowRowScope2 = (FlowRowScope) scope;
                Composer composer4 = (Composer) composerObj;
                int intValue4 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(flowRowScope2, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AppSettings appSettings = AppSettings.INSTANCE;
                    boolean parentalEnabled = AppSettings.isParentalControlEnabled();
                    Context context = (Context) first;
                    HomeViewModel homeViewModel = (HomeViewModel) second;
                    // Parental control off gives a single enable button; on gives a disable button
                    // followed by a lock-now button.
                    if (!parentalEnabled) {
                        composer4.startReplaceableGroup(924979807);
                        String stringResource = StringLoader.stringResource(R.string.set_parental_enable, composer4);
                        composer4.startReplaceableGroup(861124344);
                        // The enable action captures both context and homeViewModel, so a change
                        // in either instance rebuilds it.
                        boolean changedInstance = composer4.changedInstance(context) | composer4.changedInstance(homeViewModel);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (changedInstance || rememberedValue2 == emptyState) {
                            rememberedValue2 = new ParentalEnableAction(context, homeViewModel);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        Function0 enableCallback = (Function0) rememberedValue2;
                        composer4.endReplaceableGroup(false);
                        ProgressIndicator.actionButton(stringResource, enableCallback, null, false, false, null, composer4, 3072, 52);
                        composer4.endReplaceableGroup(false);
                    } else {
                        composer4.startReplaceableGroup(925760201);
                        String stringResource2 = StringLoader.stringResource(R.string.set_parental_disable, composer4);
                        composer4.startReplaceableGroup(861149371);
                        boolean changedInstance2 = composer4.changedInstance(context);
                        Object rememberedValue3 = composer4.rememberedValue();
                        if (changedInstance2 || rememberedValue3 == emptyState) {
                            // The disable action is rebuilt only when context changes, since
                            // context is the one instance checked.
                            rememberedValue3 = new ParentalDisableAction(context, 1);
                            composer4.updateRememberedValue(rememberedValue3);
                        }
                        Function0 disableCallback = (Function0) rememberedValue3;
                        composer4.endReplaceableGroup(false);
                        ProgressIndicator.actionButton(stringResource2, disableCallback, null, false, false, null, composer4, 3072, 52);
                        String stringResource3 = StringLoader.stringResource(R.string.set_lock_now, composer4);
                        composer4.startReplaceableGroup(861163375);
                        boolean changedInstance3 = composer4.changedInstance(homeViewModel) | composer4.changedInstance(context);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (changedInstance3 || rememberedValue4 == emptyState) {
                            // Lock now also uses ParentalEnableAction, but with homeViewModel
                            // first and context second, the reverse of the enable branch; both
                            // instances are checked before rebuilding.
                            rememberedValue4 = new ParentalEnableAction(homeViewModel, context);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        Function0 lockCallback = (Function0) rememberedValue4;
                        composer4.endReplaceableGroup(false);
                        ProgressIndicator.actionButton(stringResource3, lockCallback, null, false, false, null, composer4, 3072, 52);
                        composer4.endReplaceableGroup(false);
                    }
                }
                return unit;
            case 4:
                FlowRowScope flowRowScope3 = (FlowRowScope) scope;
                Composer composer5 = (Composer) composerObj;
                int intValue5 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(flowRowScope3, "$this$FlowRow");
                if ((intValue5 & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    composer5.startReplaceableGroup(476290841);
                    Context context2 = (Context) first;
                    boolean changedInstance4 = composer5.changedInstance(context2);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changedInstance4 || rememberedValue5 == emptyState) {
                        // One mode handler built from the context is shared by all three items,
                        // each wrapping it in a ModeSelectAction with its own number 4, 5 or 6.
                        rememberedValue5 = new SettingsActionHandler(context2, 1);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    Function1 modeCallback = (Function1) rememberedValue5;
                    composer5.endReplaceableGroup(false);
                    String stringResource4 = StringLoader.stringResource(R.string.set_auto_default, composer5);
                    // The mode string in second is compared with "auto", "tv" and "phone" in turn
                    // to decide which item is shown as selected.
                    boolean equalsNullable = SettingsScreens.equalsNullable((String) second, "auto");
                    composer5.startReplaceableGroup(476296597);
                    // Each item's action is checked only against modeCallback, so a new handler
                    // after a context change rebuilds all three actions.
                    boolean changed2 = composer5.changed(modeCallback);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (changed2 || rememberedValue6 == emptyState) {
                        rememberedValue6 = new ModeSelectAction(modeCallback, 4);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    Function0 autoCallback = (Function0) rememberedValue6;
                    composer5.endReplaceableGroup(false);
                    SettingsScreens.SettingsItem(stringResource4, equalsNullable, null, autoCallback, composer5, 0, 4);
                    boolean equalsNullable2 = SettingsScreens.equalsNullable((String) second, "tv");
                    composer5.startReplaceableGroup(476299987);
                    boolean changed3 = composer5.changed(modeCallback);
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (changed3 || rememberedValue7 == emptyState) {
                        rememberedValue7 = new ModeSelectAction(modeCallback, 5);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    Function0 tvCallback = (Function0) rememberedValue7;
                    composer5.endReplaceableGroup(false);
                    // The TV label is a literal string, not a string resource like the other two
                    // items.
                    SettingsScreens.SettingsItem("TV", equalsNullable2, null, tvCallback, composer5, 6, 4);
                    String stringResource5 = StringLoader.stringResource(R.string.set_phone, composer5);
                    boolean equalsNullable3 = SettingsScreens.equalsNullable((String) second, "phone");
                    composer5.startReplaceableGroup(476304374);
                    boolean changed4 = composer5.changed(modeCallback);
                    Object rememberedValue8 = composer5.rememberedValue();
                    if (changed4 || rememberedValue8 == emptyState) {
                        rememberedValue8 = new ModeSelectAction(modeCallback, 6);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    Function0 phoneCallback = (Function0) rememberedValue8;
                    composer5.endReplaceableGroup(false);
                    SettingsScreens.SettingsItem(stringResource5, equalsNullable3, null, phoneCallback, composer5, 0, 4);
                }
                return unit;
            case 5:
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer6 = (Composer) composerObj;
                int intValue6 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(columnScope, "$this$Col");
                // Same skip test as the other cases in inverted form. Composes first, a spacer of
                // 20, second, another spacer of 20, then ComposableDefaults.PLACEHOLDER, each
                // content call with flags 6.
                if ((intValue6 & 17) != 16 || !composer6.isSkipping()) {
                    ((ComposableLambda) first).invoke(composer6, 6);
                    float f2 = 20;
                    SpacerHelper.spacer(composer6, androidx.compose.foundation.layout.d.f(modifier, f2));
                    ((ComposableLambda) second).invoke(composer6, 6);
                    SpacerHelper.spacer(composer6, androidx.compose.foundation.layout.d.f(modifier, f2));
                    ComposableDefaults.PLACEHOLDER.invoke(composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowRange rowRange = (RowRange) scope;
                Composer composer7 = (Composer) composerObj;
                int intValue7 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(rowRange, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The dimension is read before the remember check, so a change in it, tested
                    // with changedFloat, rebuilds the shelf callback just as a new row or context
                    // does.
                    float currentDimension = Dimens.currentDimension(composer7);
                    BecauseRow becauseRow = (BecauseRow) first;
                    // The header title is formatted from the row in first.
                    String format = TitleFormatter.format(becauseRow, composer7);
                    composer7.startReplaceableGroup(-502058072);
                    boolean changedInstance5 = composer7.changedInstance(becauseRow) | composer7.changedFloat(currentDimension);
                    Context context3 = (Context) second;
                    boolean changedInstance6 = changedInstance5 | composer7.changedInstance(context3);
                    Object rememberedValue11 = composer7.rememberedValue();
                    if (changedInstance6 || rememberedValue11 == emptyState) {
                        rememberedValue11 = new ShelfContent(becauseRow, currentDimension, context3, 2);
                        composer7.updateRememberedValue(rememberedValue11);
                    }
                    Function1 shelfCallback = (Function1) rememberedValue11;
                    composer7.endReplaceableGroup(false);
                    Dimens.sectionHeader(format, true, shelfCallback, composer7, 48, 0);
                }
                return unit;
            case 7:
                RowRange rowRange2 = (RowRange) scope;
                Composer composer8 = (Composer) composerObj;
                int intValue8 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(rowRange2, "$this$item");
                if ((intValue8 & 17) == 16 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    String stringResource6 = StringLoader.stringResource(R.string.mob_continue_watching, composer8);
                    composer8.startReplaceableGroup(-502022717);
                    ArrayList arrayList = (ArrayList) first;
                    // The continue-watching action is checked against the list instance in first
                    // and the context in second, and is rebuilt when either instance changes.
                    boolean changedInstance7 = composer8.changedInstance(arrayList);
                    Context context4 = (Context) second;
                    boolean changedInstance8 = changedInstance7 | composer8.changedInstance(context4);
                    Object rememberedValue12 = composer8.rememberedValue();
                    if (changedInstance8 || rememberedValue12 == emptyState) {
                        rememberedValue12 = new ContinueWatchingAction(arrayList, context4, 0);
                        composer8.updateRememberedValue(rememberedValue12);
                    }
                    Function1 continueCallback = (Function1) rememberedValue12;
                    composer8.endReplaceableGroup(false);
                    Dimens.sectionHeader(stringResource6, true, continueCallback, composer8, 48, 0);
                }
                return unit;
            case 8:
                RowRange rowRange3 = (RowRange) scope;
                Composer composer9 = (Composer) composerObj;
                int intValue9 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(rowRange3, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    float f4 = 14;
                    // Padding passes 14 in the first and third positions and 16 and 10 in the
                    // second and fourth; items are spaced 8 apart.
                    PaddingValues edgePadding = new PaddingValues(f4, 16, f4, 10);
                    SpacedArrangement spacedBy = Alignment.spacedBy(8);
                    composer9.startReplaceableGroup(-1006811996);
                    SeriesInfo stringResolver = (SeriesInfo) first;
                    boolean changedInstance9 = composer9.changedInstance(stringResolver);
                    MutableIntState counterGate = (MutableIntState) second;
                    // first is tested with changedInstance and counterGate with changed; either
                    // one rebuilds the item builder handed to lazyRow.
                    boolean changed7 = changedInstance9 | composer9.changed(counterGate);
                    Object rememberedValue13 = composer9.rememberedValue();
                    if (changed7 || rememberedValue13 == emptyState) {
                        rememberedValue13 = new ActionHandler2(stringResolver, 9, counterGate);
                        composer9.updateRememberedValue(rememberedValue13);
                    }
                    Function1 chipCallback = (Function1) rememberedValue13;
                    composer9.endReplaceableGroup(false);
                    LazyLayouts.lazyRow(null, null, edgePadding, spacedBy, null, null, false, chipCallback, composer9, 24576, 235);
                }
                return unit;
            case 9:
                RowRange rowRange4 = (RowRange) scope;
                Composer composer10 = (Composer) composerObj;
                int intValue10 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(rowRange4, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Top-aligned column centred horizontally; unlike case 1 no outer branch group
                    // is opened, so only endReplaceableGroup(true) follows the content.
                    ColumnMeasurePolicy rememberColumnPolicy2 = ColumnLayout.rememberColumnPolicy(Alignment.top, Alignment3.centerHorizontally, composer10, 0);
                    int i4 = composer10.compoundKeyHash;
                    StateMap currentCompositionLocalMap3 = composer10.currentCompositionLocalMap();
                    Modifier materialize3 = LayoutModifierHelper.materialize(composer10, modifier);
                    ComposeNode.constructor.getClass();
                    ComposeNodeInit composeNodeInit3 = DefaultStyles.defaultShape;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(composeNodeInit3);
                    } else {
                        composer10.useNode();
                    }
                    ComposeUpdater2.set(rememberColumnPolicy2, composer10, DefaultStyles.topEdge);
                    ComposeUpdater2.set(currentCompositionLocalMap3, composer10, DefaultStyles.endEdge);
                    ComposeNodeSetter keyUpdater3 = DefaultStyles.bottomEdge;
                    if (composer10.inserting || !SettingsScreens.equalsNullable(composer10.rememberedValue(), Integer.valueOf(i4))) {
                        ComposerRestarter.reconcileNode(i4, composer10, i4, keyUpdater3);
                    }
                    ComposeUpdater2.set(materialize3, composer10, DefaultStyles.startEdge);
                    // A spacer of 16 sits above the series card, built from the view model in
                    // first and the Series in second.
                    SpacerHelper.spacer(composer10, androidx.compose.foundation.layout.d.f(modifier, 16));
                    StringLoader.seriesCard((HomeViewModel) first, (Series) second, composer10, 0);
                    composer10.endReplaceableGroup(true);
                }
                return unit;
            default:
                FlowRowScope flowRowScope4 = (FlowRowScope) scope;
                Composer composer11 = (Composer) composerObj;
                int intValue11 = ((Number) flags).intValue();
                SettingsScreens.checkParameterNotNull(flowRowScope4, "$this$FlowRow");
                if ((intValue11 & 17) == 16 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    VersionInfo versionInfo = (VersionInfo) first;
                    // The label is the set_up_rollback string formatted with the version name from
                    // first.
                    String stringResourceWithArgs = StringLoader.stringResourceWithArgs(R.string.set_up_rollback, new Object[]{versionInfo.versionName}, composer11);
                    composer11.startReplaceableGroup(-806701388);
                    // Only versionInfo is checked before rebuilding, so the RollbackAction keeps
                    // the ValueSetter it captured until versionInfo itself changes.
                    boolean changed9 = composer11.changed(versionInfo);
                    Object rememberedValue15 = composer11.rememberedValue();
                    if (changed9 || rememberedValue15 == emptyState) {
                        rememberedValue15 = new RollbackAction(versionInfo, (ValueSetter) second, 2);
                        composer11.updateRememberedValue(rememberedValue15);
                    }
                    Function0 rollbackCallback = (Function0) rememberedValue15;
                    composer11.endReplaceableGroup(false);
                    ProgressIndicator.actionButton(stringResourceWithArgs, rollbackCallback, null, false, false, null, composer11, 3072, 52);
                }
                return unit;
        }
    }
}
