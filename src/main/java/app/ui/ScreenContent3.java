/*
 * Renders one of five Compose bodies from a single three-argument function object, with the kind
 * field choosing the body: a list row, a playlist screen with a wide or a narrow layout, a refresh
 * card, a row of cancel, open-settings and install buttons, and an update dialog body. Each
 * constructor fixes kind and fills six shared, untyped fields whose meaning changes with kind, so
 * the casts in invoke only work when the matching constructor was used. invoke gets the receiver
 * scope, the Composer and a flags integer, and either skips to the group end or emits the body.
 * Click handlers are cached in the composer's remembered slot and rebuilt only when the inputs
 * they capture change.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.vivaplay.mobile.R;

import java.util.ArrayList;

public final class ScreenContent3 implements Function3 {
    /**
     * Chooses the switch branch in invoke. The first, third and fourth constructors set it to 2, 0
     * and 3, and the second takes it from the caller, so kind 1 and any value that reaches the
     * default dialog branch can only come through the second constructor.
     */
    public final int kind;
    /**
     * viewModel and the five slots below hold different types per kind. viewModel, for example, is
     * cast to a String label for kind 0, a DeviceInfo for kind 1, a Poller for kind 2, a Function0
     * for kind 3 and an UpdateInfo in the default branch.
     */
    public final Object viewModel;
    public final Object context;
    public final Object listState;
    public final Object refreshState;
    public final Object onAction;

    /**
     * Kind 2 constructor for the refresh card. The Poller goes into viewModel and the
     * CoroutineScope into onAction, which matches the casts in case 2.
     */
    public ScreenContent3(final Context context, final CoroutineScope onAction, final MutableState listState, final MutableState refreshState, final Poller viewModel) {
        this.kind = 2;
        this.context = context;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.listState = listState;
        this.refreshState = refreshState;
    }

    /**
     * General constructor with a caller-chosen kind, and its parameter names do not match how
     * invoke reads the slots. For kind 1 the third argument is read as the busy state, the fourth
     * as the status text state and the fifth as the paused flag. For the dialog the third is read
     * as a FocusRequester.
     */
    public ScreenContent3(final Object viewModel, final Object onAction, final Object modifier, final MutableState focusRequester, final MutableState canGoBack, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.listState = modifier;
        this.refreshState = focusRequester;
        this.context = canGoBack;
    }

    /**
     * Kind 0 constructor. The label is shown on the row, and the context, both lists and the
     * string are handed to ListItemLambda when the row is composed.
     */
    public ScreenContent3(final String viewModel, final ArrayList listState, final Context context, final ArrayList refreshState, final String onAction) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.listState = listState;
        this.context = context;
        this.refreshState = refreshState;
        this.onAction = onAction;
    }

    /**
     * Kind 3 constructor. It stores the cancel callback, the context, the PermissionGrantedState
     * helper, the FocusRequester for the install button and the state that is passed to
     * InstallAction.
     */
    public ScreenContent3(final Function0 viewModel, final Context context, final PermissionGrantedState onAction, final FocusRequester listState, final MutableState refreshState) {
        this.kind = 3;
        this.viewModel = viewModel;
        this.context = context;
        this.onAction = onAction;
        this.listState = listState;
        this.refreshState = refreshState;
    }

    /**
     * Returns Unit for every kind. checkNotNullParameter throws when the receiver scope is null,
     * and a ClassCastException follows when a slot holds the wrong type for the kind.
     */
    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit done = Unit.INSTANCE;
        Object listState = this.listState;
        // rememberedValue returns this sentinel while nothing is stored yet. Comparing against it
        // makes the first composition always build the cached lambda.
        Object empty = ComposerEmpty.EMPTY;
        Object refreshState = this.refreshState;
        Object context = this.context;
        Object viewModel = this.viewModel;
        Object onAction = this.onAction;
        // kind selects which composable body this lambda renders
        switch (this.kind) {
            case 0: {
                RowRange rowRange = (RowRange) o;
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(rowRange, "$this$item");
                // When the flag test passes and the composer reports that it is skipping, the
                // earlier output is kept and nothing inside is emitted again.
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group gives the remembered callback a stable slot, and it is
                    // closed with endGroup(false) before the row is emitted.
                    composer.startReplaceGroup(-1778657068);
                    ArrayList list = (ArrayList) listState;
                    // The change checks are joined with a non-short-circuit OR, so every
                    // changed/changedInstance call runs and records its argument each time. A new
                    // ListItemLambda is built if any of the four inputs differ or nothing is
                    // stored yet.
                    boolean changed = composer.changedInstance(list);
                    Context ctx = (Context) context;
                    boolean changed1 = changed | composer.changedInstance(ctx);
                    ArrayList list1 = (ArrayList) refreshState;
                    boolean changed2 = changed1 | composer.changedInstance(list1);
                    String s = (String) onAction;
                    boolean changed3 = changed2 | composer.changed(s);
                    Object remembered = composer.rememberedValue();
                    if (changed3 || remembered == empty) {
                        ListItemLambda lambda = new ListItemLambda(list, ctx, list1, s, 3);
                        composer.updateRememberedValue(lambda);
                        remembered = lambda;
                    }
                    Function1 callback = (Function1) remembered;
                    composer.endGroup(false);
                    UiElements.clickableRow((String) viewModel, false, callback, composer, 0, 2);
                }
                return done;
            }
            case 1: {
                androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) o;
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // When the low flag bits for the scope are still unset, they are first filled from
                // composer.changed(scope): 4 if it changed and 2 if not. Only then is the skip
                // test applied, so a changed scope forces this body to run.
                if ((((6 & intValue) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The value of scope.b() is compared with 720. A value of 720 or more takes
                    // the first branch and anything smaller takes the second, so 800 gives the
                    // two-pane layout and 600 gives the single list.
                    int compare = Float.compare(scope.b(), 720);
                    MutableState busyState = (MutableState) listState;
                    DeviceInfo deviceInfo = (DeviceInfo) viewModel;
                    if (compare >= 0) {
                        // Wide layout: device panel beside the list
                        composer.startReplaceGroup(684300750);
                        FillElement fill = androidx.compose.foundation.layout.d.c;
                        float f = 48;
                        Modifier padded = androidx.compose.foundation.layout.a.n(fill, f, 28, f, 0.0F, 8);
                        RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, Alignment3.centerVertically, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        StateMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = LayoutModifierHelper.materializeModifier(composer, padded);
                        ComposeNodeInit constructor = DefaultStyles.constructor;
                        // This is the layout-node emission pattern used throughout. The existing
                        // node is reused while recomposing and a new one is created while
                        // inserting. Then the measure policy, composition locals, key hash and
                        // modifier are pushed into it, with the key hash written only on insert or
                        // when the stored value differs.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = DefaultStyles.SET_MEASURE_POLICY;
                        ComposeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                        ComposeNodeSetter setLocals = DefaultStyles.SET_LOCALS;
                        ComposeUpdater.set(locals, composer, setLocals);
                        ComposeNodeSetter setKeyHash = DefaultStyles.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRestarter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeSetter setModifier = DefaultStyles.SET_MODIFIER;
                        ComposeUpdater.set(materialized, composer, setModifier);
                        // The left column's modifier combines d.m(modifier, 300) with
                        // navigation-bar inset padding. The column holds the heading text, a
                        // spacer and the DeviceInfoCard.
                        Modifier windowInsetsPadding = UiHelpers.windowInsetsPadding(androidx.compose.foundation.layout.d.m(modifier, 300), UiHelpers.navigationBarInsets(composer));
                        Object top = Arrangements.top;
                        AlignmentValue start = Alignment3.start;
                        MutableState busyValue = busyState;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash1 = composer.compoundKeyHash;
                        StateMap locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = LayoutModifierHelper.materializeModifier(composer, windowInsetsPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                        ComposeUpdater.set(locals1, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                            ComposerRestarter.applyKeyHash(keyHash1, composer, keyHash1, setKeyHash);
                        }
                        ComposeUpdater.set(materialized1, composer, setModifier);
                        TextKt.text(StringLoader.getString(R.string.mob_my_playlists, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 65534);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 16));
                        PlaylistUi.DeviceInfoCard(deviceInfo, 190, composer, 48);
                        // Closes the left column node only. The row stays open for the spacer and
                        // the right column.
                        composer.endGroup(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.m(modifier, 36));
                        // The weight of 1.0 is checked to be positive and capped at
                        // Float.MAX_VALUE before the LayoutWeightElement is built, so the right
                        // column takes whatever width the row has left.
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            String s = new StringBuilder("invalid weight ").append(1.0F)
                                    .append("; must be greater than zero").toString();
                            throw new IllegalArgumentException(s);
                        }
                        float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
                        LayoutWeightElement element = new LayoutWeightElement(clampedWeight, true);
                        ColumnMeasurePolicy columnPolicy1 = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash2 = composer.compoundKeyHash;
                        StateMap locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = LayoutModifierHelper.materializeModifier(composer, element);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(columnPolicy1, composer, setMeasurePolicy);
                        ComposeUpdater.set(locals2, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                            ComposerRestarter.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        ComposeUpdater.set(materialized2, composer, setModifier);
                        // The status falls back only when it is blank. A blank status with the
                        // paused flag true shows the paused-list string, a blank status while not
                        // paused shows an empty string, and a non-blank status such as "Syncing"
                        // is shown unchanged.
                        boolean booleanValue = (Boolean) busyValue.getValue();
                        String value = (String) ((MutableState) refreshState).getValue();
                        if (StringUtils.isBlank(value)) {
                            if ((Boolean) ((MutableState) context).getValue()) {
                                value = AppStringKt.appString(R.string.mob_poll_paused_list);
                            } else {
                                value = "";
                            }
                        }
                        PlaylistUi.StatusMessage(booleanValue, value, composer, 0);
                        TextLayout2 position = ListStates.remember(0, composer, 3);
                        float f4 = 4;
                        // In this layout the onAction slot is used directly as the lazy list's
                        // content builder, while the device card and status message sit in the
                        // fixed columns built above.
                        LazyLayouts.lazyColumn(fill, position, new PaddingValues(f4, 8, f4, f), Arrangements.spacedBy(12), null, null, false, (Function1) onAction, composer, 24582, 232);
                        // Closes, in order, the right column node, the row node and this branch's
                        // replace group. These closes must stay balanced with the starts above.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // The narrow layout is a single lazy column. Its builder receives onAction
                        // together with the device info and the busy, status and paused states
                        // that the wide layout draws in fixed columns.
                        composer.startReplaceGroup(685361446);
                        TextLayout2 position = ListStates.remember(0, composer, 3);
                        FillElement fill = androidx.compose.foundation.layout.d.c;
                        float f = 16;
                        PaddingValues padding = new PaddingValues(f, 8, f, 32);
                        SpacedArrangement spacing = Arrangements.spacedBy(10);
                        composer.startReplaceGroup(-1778995982);
                        // Only deviceInfo and onAction decide whether the builder is rebuilt. The
                        // three MutableState objects are captured as they are at build time and
                        // are not compared.
                        boolean changed = composer.changedInstance(deviceInfo) | composer.changed((Function1) onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            DeviceInfo deviceInfo1 = (DeviceInfo) viewModel;
                            Function1 content = (Function1) onAction;
                            MutableState statusState = (MutableState) refreshState;
                            MutableState pausedState = (MutableState) context;
                            remembered = new LazyListBuilder(content, deviceInfo1, busyState, statusState, pausedState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 items = (Function1) remembered;
                        composer.endGroup(false);
                        LazyLayouts.lazyColumn(fill, position, padding, spacing, null, null, false, items, composer, 24582, 232);
                        composer.endGroup(false);
                    }
                }
                return done;
            }
            case 2: {
                RowRange rowRange = (RowRange) o;
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(rowRange, "$this$item");
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both strings are loaded on every composition, and only the click action is
                    // cached.
                    String title = StringLoader.getString(R.string.mob_pl_refresh, composer);
                    String subtitle = StringLoader.getString(R.string.mob_pl_refresh_sub, composer);
                    composer.startReplaceGroup(1284153174);
                    // RefreshAction is rebuilt when the context, the Poller or the CoroutineScope
                    // changes. The two MutableState slots are captured without being checked.
                    boolean changed = composer.changedInstance((Context) context);
                    Poller refresher = (Poller) viewModel;
                    boolean changed1 = changed | composer.changedInstance(refresher) | composer.changedInstance((CoroutineScope) onAction);
                    Object remembered = composer.rememberedValue();
                    if (changed1 || remembered == empty) {
                        MutableState state = (MutableState) listState;
                        Context ctx = (Context) context;
                        MutableState state1 = (MutableState) refreshState;
                        CoroutineScope taskScope = (CoroutineScope) onAction;
                        remembered = new RefreshAction(ctx, refresher, state, state1, taskScope);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endGroup(false);
                    PlaylistUi.ActionCard(title, subtitle, null, action, composer, 0, 4);
                }
                return done;
            }
            case 3: {
                BoxScope flowScope = (BoxScope) o;
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cancel passes the stored Function0 straight to the button, with no
                    // remembered wrapper around it.
                    ProgressIndicator.actionButton(StringLoader.getString(R.string.set_cancel, composer), (Function0) viewModel, null, false, false, null, composer, 3072, 52);
                    String openSettings = StringLoader.getString(R.string.set_up_open_settings, composer);
                    composer.startReplaceGroup(-1208917143);
                    Context ctx = (Context) context;
                    // The open-settings action depends only on the context, so it is rebuilt only
                    // when the context instance changes.
                    boolean changed = composer.changedInstance(ctx);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ContextAction(ctx, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 openAction = (Function0) remembered;
                    composer.endGroup(false);
                    ProgressIndicator.actionButton(openSettings, openAction, null, false, false, null, composer, 3072, 52);
                    String install = StringLoader.getString(R.string.set_up_install, composer);
                    composer.startReplaceGroup(-1208912817);
                    // The install action is keyed on the context, the dismiss function and the
                    // PermissionGrantedState helper. Its MutableState is captured without a check.
                    boolean changed1 = composer.changedInstance(ctx);
                    Function0 dismiss = (Function0) viewModel;
                    boolean changed2 = changed1 | composer.changed(dismiss);
                    PermissionGrantedState helper = (PermissionGrantedState) onAction;
                    boolean changed3 = changed2 | composer.changedInstance(helper);
                    Object remembered1 = composer.rememberedValue();
                    if (changed3 || remembered1 == empty) {
                        MutableState state = (MutableState) refreshState;
                        remembered1 = new InstallAction(helper, ctx, dismiss, state, 6);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function0 installAction = (Function0) remembered1;
                    composer.endGroup(false);
                    // Only the install button gets the focus-requester modifier built from
                    // listState, so focus requested through that FocusRequester can only land
                    // here.
                    ProgressIndicator.actionButton(install, installAction, androidx.compose.ui.focus.a.b(modifier, (FocusRequester) listState), false, false, null, composer, 0, 56);
                }
                return done;
            }
            default: {
                // Any kind other than 0 to 3 reaches this dialog body. It casts viewModel to
                // UpdateInfo and listState to FocusRequester, and a different type in either slot
                // fails at the cast.
                Object dialogScope = (Object) o;
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$UpdateDialogFrame");
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UpdateInfo updateInfo = (UpdateInfo) viewModel;
                    // The title formats set_up_new with the update's version. The line after it
                    // formats set_up_current with a fixed string literal.
                    String title = UiHelpers.loadFormatted(R.string.set_up_new, new Object[]{updateInfo.version}, composer);
                    CompositionLocalKey themeKey = ThemeLocals.typography;
                    TextStyle body = ((TypeScale) composer.consume(themeKey)).body;
                    TextKt.text(title, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, body, composer, 0, 0, 65022);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 6));
                    TextKt.text(StringLoader.formatStringResource(R.string.set_up_current, new Object[]{"1.0.17"}, composer), null, Palette.secondary, Dimens.sp(14), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // The replace group is opened whether or not there are notes, so the slot
                    // layout stays the same. The notes spacer and caption text appear only when
                    // the notes are non-blank.
                    composer.startReplaceGroup(998737876);
                    String notes = updateInfo.notes;
                    if (!StringUtils.isBlank(notes)) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 14));
                        TextStyle caption = ((TypeScale) composer.consume(themeKey)).caption;
                        TextKt.text(notes, null, Palette.muted, 0L, null, null, 0L, null, 0L, 2, false, 8, 0, caption, composer, 0, 3120, 55290);
                    }
                    composer.endGroup(false);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 24));
                    // The two buttons sit in a row spaced by 14. "Later" calls onAction directly,
                    // and "Update now" uses the cached UpdateAction.
                    RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(14), Alignment3.centerVertically, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    StateMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutModifierHelper.materializeModifier(composer, modifier);
                    ComposeNodeInit constructor = DefaultStyles.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater2.set(rowPolicy, composer, DefaultStyles.SET_MEASURE_POLICY);
                    ComposeUpdater2.set(locals, composer, DefaultStyles.SET_LOCALS);
                    ComposeNodeSetter setKeyHash = DefaultStyles.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerRestarter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUpdater2.set(materialized, composer, DefaultStyles.SET_MODIFIER);
                    ProgressIndicator.actionButton(StringLoader.getString(R.string.set_up_later, composer), (Function0) onAction, null, false, false, null, composer, 3072, 52);
                    String updateNow = StringLoader.getString(R.string.set_up_now, composer);
                    composer.startReplaceGroup(-374062158);
                    // composer.changed compares by equality, so UpdateAction is rebuilt only when
                    // an unequal updateInfo arrives. It captures the refreshState and context
                    // MutableStates.
                    boolean changed = composer.changed(updateInfo);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        MutableState state = (MutableState) refreshState;
                        MutableState state1 = (MutableState) context;
                        remembered = new UpdateAction(updateInfo, state, state1, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 updateAction = (Function0) remembered;
                    composer.endGroup(false);
                    ProgressIndicator.actionButton(updateNow, updateAction, androidx.compose.ui.focus.a.b(modifier, (FocusRequester) listState), false, false, null, composer, 0, 56);
                    // Closes the button row node opened above; the dialog scope itself is not
                    // closed here.
                    composer.endGroup(true);
                }
                return done;
            }
        }
    }
}
