/*
 * Renders one of three setup-screen bodies, chosen by which constructor built the instance. Kind 0
 * stacks the language and screen-mode settings, then four caller-supplied blocks. Kind 1 shows the
 * add-playlist info card. Kind 2 shows update progress and actions for whichever UpdateState the
 * holder currently has. The four generic slots carry kind-specific objects that invoke casts back,
 * and each branch returns Unit after either skipping or emitting its composition groups.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import app.vivaplay.mobile.R;

import java.util.List;

public final class SetupScreenContent implements Function3 {
    /**
     * Fixed by the constructor: 0, 1 or 2. It selects the branch in invoke.
     */
    public final int kind;
    public final Context context;
    public final FocusRequester navigator;
    /**
     * The first to fourth slots are filled in a fixed order that the casts in invoke rely on, so
     * changing a constructor's order needs the same change there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The four blocks are drawn in argument order after the built-in settings.
     */
    public SetupScreenContent(Context context, FocusRequester focusRequester, ComposableBlock composableBlock, ComposableBlock composableBlock2, ComposableBlock composableBlock3, ComposableBlock composableBlock4) {
        this.kind = 0;
        this.context = context;
        this.navigator = focusRequester;
        this.first = composableBlock;
        this.second = composableBlock2;
        this.third = composableBlock3;
        this.fourth = composableBlock4;
    }

    /**
     * The list is only checked for emptiness; the scope and both setters go into the add action.
     */
    public SetupScreenContent(List list, FocusRequester focusRequester, Context context, CoroutineScope coroutineScope, MutableState valueSetter, MutableState valueSetter2) {
        this.kind = 1;
        this.first = list;
        this.navigator = focusRequester;
        this.context = context;
        this.second = coroutineScope;
        this.third = valueSetter;
        this.fourth = valueSetter2;
    }

    /**
     * updateInfo supplies the title version, composeCallback is the close and cancel action,
     * valueSetter holds the current UpdateState, and counterGate feeds the retry action.
     */
    public SetupScreenContent(UpdateInfo updateInfo, Function0 composeCallback, FocusRequester focusRequester, MutableState valueSetter, MutableIntState counterGate, Context context) {
        this.kind = 2;
        this.first = updateInfo;
        this.second = composeCallback;
        this.navigator = focusRequester;
        this.third = valueSetter;
        this.fourth = counterGate;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Compared with rememberedValue to tell a slot that has never stored anything from a
        // stored callback.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Unit un = Unit.INSTANCE;
        Object f = this.fourth;
        FocusRequester focusRequester = this.navigator;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Every spacer and size is built fresh from the plain companion modifier, so no earlier
        // size leaks into the next one.
        Modifier modifier = modifierCompanion;
        Object f2 = this.first;
        Object f3 = this.third;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                // Nothing changed: skip recomposition of this group
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Context context2 = this.context;
                    SettingsScreens.LanguageSetting(context2, focusRequester, composer2, 48);
                    // A 20-unit gap separates every item, including the gap after screen mode
                    // inside the group.
                    float gap = 20;
                    ComposeHelper.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
                    // Each startReplaceGroup must be matched by endGroup before the next sibling,
                    // or the composer's group structure no longer lines up across recompositions.
                    composer2.startReplaceGroup(-1827648975);
                    SettingsScreens.ScreenModeSetting(context2, composer2, 0);
                    ComposeHelper.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
                    composer2.endGroup(false);
                    ((ComposableBlock) f2).invoke(composer2, 6);
                    ComposeHelper.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
                    ((ComposableBlock) second).invoke(composer2, 6);
                    ComposeHelper.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
                    ((ComposableBlock) f3).invoke(composer2, 6);
                    ComposeHelper.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
                    ((ComposableBlock) f).invoke(composer2, 6);
                }
                return un;
            }
            case 1: {
                Composer composer3 = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                if ((intValue & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String y = StringLoader.load(R.string.mob_pl_add, composer3);
                    // TV devices get a different subtitle string from other devices.
                    String y2 = StringLoader.load(ClickModifier.isTv(composer3) ? R.string.mob_pl_add_sub_tv : R.string.mob_pl_add_sub, composer3);
                    // The focus requester is attached to the card only when the list is empty;
                    // otherwise the card gets the plain modifier.
                    Modifier cardModifier = ((List) f2).isEmpty() ? androidx.compose.ui.focus.a.b(modifier, focusRequester) : modifier;
                    composer3.startReplaceGroup(1284147416);
                    Context context3 = this.context;
                    // The add action is rebuilt only on first composition or when the context or
                    // scope changes; a change to the setters alone keeps the remembered action.
                    boolean h = composer3.changed(context3);
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    boolean h2 = h | composer3.changed(coroutineScope);
                    Object obj6 = composer3.rememberedValue();
                    if (h2 || obj6 == empty) {
                        MutableState valueSetter = (MutableState) f3;
                        MutableState valueSetter2 = (MutableState) f;
                        obj6 = new ActionLambda(valueSetter, context3, coroutineScope, valueSetter2, 3);
                        composer3.updateRememberedValue(obj6);
                    }
                    Function0 composeCallback = (Function0) obj6;
                    composer3.endGroup(false);
                    PlaylistUi.ActionCard(y, y2, cardModifier, composeCallback, composer3, 0, 0);
                }
                return un;
            }
            default: {
                Composer composer4 = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                if ((intValue & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The title is a fixed prefix followed by the version from UpdateInfo.
                    String str3 = "Nimbus " + ((UpdateInfo) f2).version;
                    DispatcherWrapper dispatcherWrapper = TypographyLocals.LOCAL;
                    TextStyle titleStyle = ((Typography) composer4.consume(dispatcherWrapper)).titleStyle;
                    Text.render(str3, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer4, 0, 0, 65022);
                    float gap = 14;
                    ComposeHelper.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, gap));
                    // The current UpdateState picks one of five branches below; each opens and
                    // closes its own groups.
                    MutableState valueHolder = (MutableState) f3;
                    UpdateState xd0Var = (UpdateState) valueHolder.getValue();
                    if (xd0Var instanceof DownloadingState) {
                        composer4.startReplaceGroup(-1514587108);
                        DownloadingState downloadingState = (DownloadingState) xd0Var;
                        long j = downloadingState.totalBytes;
                        long downloaded = downloadingState.downloadedBytes;
                        float progress = 0.0f;
                        // With an unknown total (0 or less), progress stays 0 and no division
                        // happens; otherwise it is clamped, e.g. 30 of 120 bytes gives 0.25 and
                        // 130 of 120 gives 1.
                        if (j > 0L) {
                            progress = MathUtils.coerceIn((float) downloaded / j, 0.0f, 1.0f);
                        }
                        String y3 = StringLoader.load(R.string.set_up_downloading, composer4);
                        TextStyle bodyStyle = ((Typography) composer4.consume(dispatcherWrapper)).bodyStyle;
                        Text.render(y3, null, Palette.bodyText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65530);
                        ComposeHelper.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, gap));
                        // The track is full width, 10 high, with radius-5 rounded corners in the
                        // track colour.
                        Modifier track = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifier, 1.0f), 10);
                        float radius = 5;
                        Modifier trackBackground = androidx.compose.foundation.a.b(track, Palette.trackBackground, CornerRadius.rounded(radius));
                        BoxMeasurePolicy e = BoxLayout.measurePolicy(Alignment3.topStart, false);
                        int hash = composer4.compoundKeyHash;
                        StateMap m = composer4.getCompositionLocalMap();
                        Modifier N = LayoutModifierHelper.materialize(composer4, trackBackground);
                        ComposeNodeInit composeNodeInit = DefaultStyles.factory;
                        // Opens a layout node for the track box: a new node is created on
                        // insertion, otherwise the existing one is reused. The endGroup(true)
                        // after the fill box closes it.
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(composeNodeInit);
                        } else {
                            composer4.useNode();
                        }
                        // Measure policy, local map and modifier are written to the node only when
                        // they differ from its current values.
                        ComposeUpdater2.setIfChanged(e, composer4, DefaultStyles.topEdge);
                        ComposeUpdater2.setIfChanged(m, composer4, DefaultStyles.endEdge);
                        ComposeNodeSetter composeNodeSetter = DefaultStyles.bottomEdge;
                        // The compound key hash is written only on insertion or when the
                        // remembered hash differs.
                        if (composer4.inserting || !SettingsScreens.equalsNullable(composer4.rememberedValue(), hash)) {
                            NodeKeyUpdater.update(hash, composer4, hash, composeNodeSetter);
                        }
                        ComposeUpdater2.setIfChanged(N, composer4, DefaultStyles.startEdge);
                        // The fill width is the progress fraction of the track, e.g. 0.25 fills a
                        // quarter, in the same shape as the track.
                        BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifier, progress).then(androidx.compose.foundation.layout.d.b), Palette.progressFill, CornerRadius.rounded(radius)), composer4, 0);
                        composer4.endGroup(true);
                        ComposeHelper.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, 8));
                        composer4.startReplaceGroup(-1434312229);
                        long j2 = downloadingState.totalBytes;
                        // With a known total, the text shows a truncated percent and both sizes
                        // (0.257 gives 25); without one it shows only the downloaded size with "
                        // MB".
                        String str = j2 > 0L
                                ? StringLoader.loadFormatted(R.string.set_up_progress, new Object[]{Integer.valueOf((int) (progress * 100)), SizeFormatter.megabytes(downloaded), SizeFormatter.megabytes(j2)}, composer4)
                                : SizeFormatter.megabytes(downloaded).concat(" MB");
                        composer4.endGroup(false);
                        Text.render(str, null, Palette.captionText, Dimens.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                        String w = TextUtils2.spacedString(modifierCompanion, 22, composer4, R.string.set_cancel, composer4);
                        // During a download, focus goes to the cancel button, which runs the
                        // dismiss callback.
                        Modifier b = androidx.compose.ui.focus.a.b(modifier, focusRequester);
                        ProgressIndicator.textButton(w, (Function0) second, b, false, false, null, composer4, 3072, 48);
                        composer4.endGroup(false);
                    } else {
                        AlignmentValue centerVertically = Alignment3.centerVertically;
                        // A failure shows the state's message, then a row with close and retry
                        // buttons, with retry focused.
                        if (xd0Var instanceof FailedState) {
                            composer4.startReplaceGroup(-1513579112);
                            String message = ((FailedState) xd0Var).message;
                            TextStyle bodyStyle = ((Typography) composer4.consume(dispatcherWrapper)).bodyStyle;
                            Text.render(message, null, Palette.bodyText, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65018);
                            ComposeHelper.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, 22));
                            RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically, composer4, 6);
                            int hash = composer4.compoundKeyHash;
                            StateMap m = composer4.getCompositionLocalMap();
                            Modifier N = LayoutModifierHelper.materialize(composer4, modifier);
                            ComposeNodeInit composeNodeInit = DefaultStyles.factory;
                            composer4.startReusableNode();
                            if (composer4.inserting) {
                                composer4.createNode(composeNodeInit);
                            } else {
                                composer4.useNode();
                            }
                            // Same node setup as the track box, here with a spaced row policy.
                            ComposeUpdater2.setIfChanged(rowPolicy, composer4, DefaultStyles.topEdge);
                            ComposeUpdater2.setIfChanged(m, composer4, DefaultStyles.endEdge);
                            ComposeNodeSetter composeNodeSetter = DefaultStyles.bottomEdge;
                            if (composer4.inserting || !SettingsScreens.equalsNullable(composer4.rememberedValue(), hash)) {
                                NodeKeyUpdater.update(hash, composer4, hash, composeNodeSetter);
                            }
                            ComposeUpdater2.setIfChanged(N, composer4, DefaultStyles.startEdge);
                            ProgressIndicator.textButton(StringLoader.load(R.string.set_close, composer4), (Function0) second, null, false, false, null, composer4, 3072, 52);
                            String y4 = StringLoader.load(R.string.set_up_retry, composer4);
                            composer4.startReplaceGroup(-1208965143);
                            // Remembered with no change keys, so the retry action keeps the
                            // counterGate from first composition for as long as this slot lives.
                            Object retryAction = composer4.rememberedValue();
                            if (retryAction == empty) {
                                MutableIntState counterGate = (MutableIntState) f;
                                retryAction = new IndexedAction(3, counterGate);
                                composer4.updateRememberedValue(retryAction);
                            }
                            Function0 composeCallback = (Function0) retryAction;
                            composer4.endGroup(false);
                            ProgressIndicator.textButton(y4, composeCallback, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, composer4, 48, 56);
                            // endGroup(true) closes the row node, then endGroup(false) closes the
                            // branch's replace group; they must stay in this order.
                            composer4.endGroup(true);
                            composer4.endGroup(false);
                        } else {
                            Context context4 = this.context;
                            // Needing permission shows cancel and open-settings buttons, with
                            // open-settings focused.
                            if (xd0Var instanceof PermissionNeededState) {
                                composer4.startReplaceGroup(-1513042750);
                                String y5 = StringLoader.load(R.string.set_up_need_perm, composer4);
                                TextStyle bodyStyle = ((Typography) composer4.consume(dispatcherWrapper)).bodyStyle;
                                Text.render(y5, null, Palette.bodyText, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65018);
                                ComposeHelper.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, 22));
                                RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically, composer4, 6);
                                int hash = composer4.compoundKeyHash;
                                StateMap m2 = composer4.getCompositionLocalMap();
                                Modifier N2 = LayoutModifierHelper.materialize(composer4, modifier);
                                ComposeNodeInit composeNodeInit2 = DefaultStyles.factory;
                                composer4.startReusableNode();
                                if (composer4.inserting) {
                                    composer4.createNode(composeNodeInit2);
                                } else {
                                    composer4.useNode();
                                }
                                ComposeUpdater2.setIfChanged(rowPolicy, composer4, DefaultStyles.topEdge);
                                ComposeUpdater2.setIfChanged(m2, composer4, DefaultStyles.endEdge);
                                ComposeNodeSetter composeNodeSetter2 = DefaultStyles.bottomEdge;
                                if (composer4.inserting || !SettingsScreens.equalsNullable(composer4.rememberedValue(), hash)) {
                                    NodeKeyUpdater.update(hash, composer4, hash, composeNodeSetter2);
                                }
                                ComposeUpdater2.setIfChanged(N2, composer4, DefaultStyles.startEdge);
                                ProgressIndicator.textButton(StringLoader.load(R.string.set_cancel, composer4), (Function0) second, null, false, false, null, composer4, 3072, 52);
                                String y6 = StringLoader.load(R.string.set_up_open_settings, composer4);
                                composer4.startReplaceGroup(-1208944741);
                                // The open-settings action is rebuilt when the context or the
                                // state object changes; it also receives the state holder.
                                boolean h4 = composer4.changed(context4) | composer4.changed(xd0Var);
                                Object settingsAction = composer4.rememberedValue();
                                if (h4 || settingsAction == empty) {
                                    PermissionNeededState permissionNeededState = (PermissionNeededState) xd0Var;
                                    settingsAction = new MultiTask(context4, permissionNeededState, valueHolder, 8);
                                    composer4.updateRememberedValue(settingsAction);
                                }
                                Function0 composeCallback = (Function0) settingsAction;
                                composer4.endGroup(false);
                                ProgressIndicator.textButton(y6, composeCallback, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, composer4, 0, 56);
                                composer4.endGroup(true);
                                composer4.endGroup(false);
                            } else if (xd0Var instanceof PermissionGrantedState) {
                                composer4.startReplaceGroup(-1512237618);
                                String y7 = StringLoader.load(R.string.set_up_after_perm, composer4);
                                TextStyle bodyStyle = ((Typography) composer4.consume(dispatcherWrapper)).bodyStyle;
                                Text.render(y7, null, Palette.bodyText, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65018);
                                ComposeHelper.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, 22));
                                SpacedArrangement horizontalSpacing = Arrangements.spacedBy(gap);
                                SpacedArrangement verticalSpacing = Arrangements.spacedBy(10);
                                MutableState valueSetter = (MutableState) f3;
                                PermissionGrantedState permissionGrantedState = (PermissionGrantedState) xd0Var;
                                Function0 composeCallback = (Function0) second;
                                Context context5 = this.context;
                                FocusRequester focusRequester2 = this.navigator;
                                FlowRowLayout.flowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null, ClipModifier.composableLambda(278177310, new ScreenContent3(composeCallback, context5, permissionGrantedState, focusRequester2, valueSetter), composer4), composer4, 1573296);
                                composer4.endGroup(false);
                            } else {
                                // Any state outside the five handled types closes an empty group
                                // and throws NoBranchException, so a new UpdateState subtype needs
                                // its own branch here.
                                if (!(xd0Var instanceof NoPermissionScreen)) {
                                    composer4.startReplaceGroup(-1434329833);
                                    composer4.endGroup(false);
                                    throw new NoBranchException(0);
                                }
                                composer4.startReplaceGroup(-1511413545);
                                // The inner group wraps only the message string load and is closed
                                // right after it.
                                composer4.startReplaceGroup(-1434224951);
                                String y8 = StringLoader.load(R.string.set_up_noperm_phone, composer4);
                                composer4.endGroup(false);
                                TextStyle bodyStyle = ((Typography) composer4.consume(dispatcherWrapper)).bodyStyle;
                                Text.render(y8, null, Palette.bodyText, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65018);
                                ComposeHelper.spacer(composer4, androidx.compose.foundation.layout.d.f(modifier, 22));
                                RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically, composer4, 6);
                                int hash = composer4.compoundKeyHash;
                                StateMap m3 = composer4.getCompositionLocalMap();
                                Modifier N3 = LayoutModifierHelper.materialize(composer4, modifier);
                                ComposeNodeInit composeNodeInit3 = DefaultStyles.factory;
                                composer4.startReusableNode();
                                if (composer4.inserting) {
                                    composer4.createNode(composeNodeInit3);
                                } else {
                                    composer4.useNode();
                                }
                                ComposeUpdater2.setIfChanged(rowPolicy, composer4, DefaultStyles.topEdge);
                                ComposeUpdater2.setIfChanged(m3, composer4, DefaultStyles.endEdge);
                                ComposeNodeSetter composeNodeSetter3 = DefaultStyles.bottomEdge;
                                if (composer4.inserting || !SettingsScreens.equalsNullable(composer4.rememberedValue(), hash)) {
                                    NodeKeyUpdater.update(hash, composer4, hash, composeNodeSetter3);
                                }
                                ComposeUpdater2.setIfChanged(N3, composer4, DefaultStyles.startEdge);
                                String y9 = StringLoader.load(R.string.set_cancel, composer4);
                                Function0 composeCallback4 = (Function0) second;
                                ProgressIndicator.textButton(y9, composeCallback4, null, false, false, null, composer4, 3072, 52);
                                String y10 = StringLoader.load(R.string.set_up_install, composer4);
                                composer4.startReplaceGroup(-1208889489);
                                // The install action is rebuilt when the context, the dismiss
                                // callback instance or the state changes.
                                boolean h5 = composer4.changed(context4) | composer4.changedInstance(composeCallback4) | composer4.changed(xd0Var);
                                Object installAction = composer4.rememberedValue();
                                if (h5 || installAction == empty) {
                                    NoPermissionScreen readyToInstallState = (NoPermissionScreen) xd0Var;
                                    ActionLambda actionLambda = new ActionLambda(readyToInstallState, context4, composeCallback4, valueHolder, 5);
                                    composer4.updateRememberedValue(actionLambda);
                                    installAction = actionLambda;
                                }
                                Function0 composeCallback5 = (Function0) installAction;
                                composer4.endGroup(false);
                                // The install button takes the focus requester, so it is the
                                // focused button in this state.
                                ProgressIndicator.textButton(y10, composeCallback5, androidx.compose.ui.focus.a.b(modifier, focusRequester), false, false, null, composer4, 0, 56);
                                composer4.endGroup(true);
                                composer4.endGroup(false);
                            }
                        }
                    }
                }
                return un;
            }
        }
    }
}
