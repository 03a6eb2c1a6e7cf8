/*
 * Draws the playlist screens of a Compose UI and builds the Android dialogs that add or edit
 * playlist entries. PlaylistsScreen and PlaylistEditScreen each remember a coroutine scope and
 * four snapshot states: a loading flag, a status text, the entry whose menu is open and the entry
 * awaiting delete confirmation. Each reads the device info from DeviceApi and passes those same
 * state objects into remembered callbacks for the cards, the PlaylistItemMenu dialog and the
 * delete ConfirmDialog. DeviceInfoCard renders a DeviceInfo through QrCodeBlock, LabelText and
 * license text, and StatusMessage shows the loading and status pair. The show…Dialog functions
 * assemble AlertDialog forms from EditText fields made by the two input helpers, and
 * savePlaylistEntry sets loading and clears status before it launches the save coroutine.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import java.util.List;

/**
 * Holds only static members. The composable functions all follow one pattern: they open a restart
 * group, compare their parameters against the composer to build a dirty mask, and either skip or
 * emit nodes. They then close the group and register a block that can re-invoke them with the same
 * arguments.
 */
public abstract class PlaylistUi {

    public static final int UNSET_INT;
    /**
     * Packed color value computed once when the class is initialised, through TextColor.color.
     */
    public static final long ACCENT_COLOR;

    static {
        UNSET_INT = 0;
        ACCENT_COLOR = TextColor.color(4283096704L);
    }

    /**
     * Full-width clickable card that shows a title over a subtitle. The modifier parameter is
     * optional. Bit 4 of defaults marks it as omitted, and in that case the empty modifier is
     * used.
     */
    public static final void ActionCard(String title, String subtitle, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-305155229);
        // Builds the dirty mask two bits per parameter slot: title reports 4 when changed and 2
        // when not, subtitle reports 32 or 16. Any bits the caller already placed in changed are
        // kept by the OR.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        // A non-zero result means the caller left the modifier out, so its value must not be
        // compared.
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // Sets both bits of the modifier slot, 256 and 128, so the skip test treats an omitted
            // modifier as unchanged without asking the composer about it.
            dirtyWithModifier = dirty | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        // onClick is compared by reference with changedRef, so a new lambda instance counts as a
        // change even if it behaves the same.
        int dirtyAll = dirtyWithModifier | (composer.changedRef(onClick) ? 2048 : 1024);
        // The mask 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is bits 1, 4, 7 and 10. Skipping
        // therefore needs bit 0 clear and every slot's unchanged bit set. For example, title 2 +
        // subtitle 16 + default modifier 128 + onClick 1024 gives 1170 and skips. If the title
        // changed, 4 replaces 2, the masked value becomes 1168 and the card recomposes.
        if ((dirtyAll & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The empty modifier is substituted only on the composing path. The restart block
                // still receives defaults, so a later re-invocation substitutes it again.
                actualModifier = EmptyModifier.INSTANCE;
            }
            // The content is a remembered composable lambda over the title and subtitle. Shifting
            // dirtyAll right by 9 moves onClick's bits into the first slot of clickableCard: 2048
            // becomes 4 and 1024 becomes 2. The & 0xe then drops anything else before the fixed
            // flags are ORed in.
            Cards.clickableCard(onClick, androidx.compose.foundation.layout.d.d(actualModifier, 1.0F), CornerRadius.of(12), 1.02F, Palette.highlightColor, Palette.accentColor, 0, false, null,
                    null, ComposableLambda.composableLambda(1113551297, new TextCardContent(title, 2, subtitle), composer), composer, dirtyAll >> 9 & 0xe | 0x180c00, 896);
        }
        // endRestartGroup returns a handle only when this scope read observable state. Storing the
        // restart block there lets Compose recompose just this card with its original arguments.
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.observerBlock = new ActionCardRestart(title, subtitle, actualModifier, onClick, changed, defaults);
        }
    }

    /**
     * Shows one of two things. When deviceInfo is null, it shows a one-line error. Otherwise it
     * shows a column containing a header row (QR code plus, off TV, a scan hint), a TV-only hint,
     * a row with the MAC and key columns, an optional blocked or license line, and, off TV, a
     * button that opens the portal.
     */
    public static final void DeviceInfoCard(DeviceInfo deviceInfo, float qrSize, Composer composer, int changed) {
        composer.startRestartGroup(51032947);
        // Only deviceInfo is compared here, giving 4 or 2. qrSize's slot bit 16 must come from the
        // caller's changed value, because the test against 18 (bits 1 and 4 under mask 0x13) needs
        // it set before the card can skip.
        if (((changed | (composer.changedRef(deviceInfo) ? 4 : 2)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context is read from the composition local so the portal button's remembered
            // callback can capture it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Modifier chain for the card, built on the empty modifier with the value 1.0, the
            // surface color with a 16 corner radius, and the value 20. It is materialized for
            // either branch.
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(empty,
                    1.0F), Palette.surfaceColor, CornerRadius.of(16)), 20);
            // This replaceable group is opened before the null check and closed on both paths:
            // inside the null branch and again at the start of the non-null branch. The group
            // stack stays balanced whichever path runs.
            composer.startReplaceableGroup(-257636674);
            AlignmentValue start = Alignment3.start;
            // No device info: emit a single column holding an error text, then close every open
            // group and return early.
            if (deviceInfo == null) {
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                StateMap localValues = composer.compositionLocalMap();
                Modifier materialized = LayoutModifierHelper.materialize(composer, cardModifier);
                ComposeNodeInit factory = DefaultStyles.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater2.set(columnPolicy, composer, DefaultStyles.setMeasurePolicy);
                ComposeUpdater2.set(localValues, composer, DefaultStyles.setLocalMap);
                ComposeNodeSetter setKeyHash = DefaultStyles.setCompositeKeyHash;
                // The composite key hash is written into the node only when inserting or when the
                // remembered value differs from the current hash. This avoids a redundant update
                // on every recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUpdater2.set(materialized, composer, DefaultStyles.setModifier);
                // The message depends on the value currently held by DeviceApi.statusCodeFlow. If
                // it is 409, the data_msg_409 string gets a "." appended. Any other value gives
                // the no-connection string.
                TextKt.text(((Number) DeviceApi.statusCodeFlow.getValue()).intValue() == 409 ? AppStringKt.appString(R.string.data_msg_409).concat(".")
                        : AppStringKt.appString(R.string.mob_pl_no_conn), null, Palette.errorColor, Dimens.sp(15), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3072, 0, 131058);
                // Closes the column node, then the replaceable group opened before the null check.
                // The restart group is closed next, so the early return leaves nothing open.
                composer.endGroup(true);
                composer.endGroup(false);
                ReadObserverHandle restart = composer.endRestartGroup();
                if (restart != null) {
                    // The early return still registers a restart block with the same deviceInfo,
                    // qrSize and changed. Later state reads can then recompose the card into its
                    // full form.
                    restart.observerBlock = new RestartBlock(deviceInfo, qrSize, changed, 0);
                    return;
                }
                return;
            }
            // Closes the replaceable group opened before the null check, matching the close done
            // inside the null branch.
            composer.endGroup(false);
            Object top = Arrangements.top;
            ColumnMeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int outerKeyHash = composer.compoundKeyHash;
            StateMap outerLocals = composer.compositionLocalMap();
            Modifier outerModifier = LayoutModifierHelper.materialize(composer, cardModifier);
            ComposeNodeInit factory = DefaultStyles.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node setters are fetched once and reused for every nested column and row below,
            // since each node gets the same set of updates.
            ComposeNodeSetter setMeasurePolicy = DefaultStyles.setMeasurePolicy;
            NodeUpdater.set(outerPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = DefaultStyles.setLocalMap;
            NodeUpdater.set(outerLocals, composer, setLocalMap);
            ComposeNodeSetter setKeyHash = DefaultStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = DefaultStyles.setModifier;
            NodeUpdater.set(outerModifier, composer, setModifier);
            AlignmentValue centerVertically = Alignment3.centerVertically;
            Object startArrangement = Arrangements.start;
            // The header row centers its children vertically and receives flags 48.
            RowMeasurePolicy headerPolicy = FlowLayoutHelper.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            StateMap headerLocals = composer.compositionLocalMap();
            Modifier headerModifier = LayoutModifierHelper.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(headerLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(headerModifier, composer, setModifier);
            RowWeights row = RowWeights.INSTANCE;
            // QR content and size go to QrCodeBlock with flags 48. That value sets both bits of
            // its size slot, so the size never blocks QrCodeBlock's skip test.
            QrCodeBlock(deviceInfo.getQrText(), qrSize, composer, 48);
            composer.startReplaceableGroup(-1250912224);
            // On phones the scan hint sits beside the QR code and takes the remaining width
            // through weight 1.0. On TV, the second hint is placed below the header row instead,
            // so only one of the two hints appears in a given composition.
            if (!ClickModifier.isTv(composer)) {
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.m(empty, 14));
                String scanHint = StringResources.stringResource(R.string.mob_pl_scan_phone, composer);
                TextStyle bodyStyle = ((TypeScale) composer.consume(ThemeLocals.typography)).body;
                TextKt.text(scanHint, row.weight(empty, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65532);
            }
            composer.endGroup(false);
            // Closes the header row node. The TV hint that follows is a direct child of the outer
            // column.
            composer.endGroup(true);
            composer.startReplaceableGroup(-778368649);
            if (ClickModifier.isTv(composer)) {
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(empty, 10));
                TextKt.text(StringLoader.stringResource(R.string.mob_pl_scan_tv, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 65534);
            }
            composer.endGroup(false);
            // The 14 value is reused before the details row and again before the portal button, so
            // both gaps match.
            float gap = 14;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(empty, gap));
            // The details row holds the MAC column and the key column, separated by a spacer of
            // 12.
            RowMeasurePolicy detailsPolicy = FlowLayoutHelper.rowMeasurePolicy(startArrangement, Alignment3.rowAlignment, composer, 0);
            int detailsKeyHash = composer.compoundKeyHash;
            StateMap detailsLocals = composer.compositionLocalMap();
            Modifier detailsModifier = LayoutModifierHelper.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(detailsPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(detailsLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            NodeUpdater.set(detailsModifier, composer, setModifier);
            // Weight 1.0 lets the MAC column take the width left over after the spacer and the key
            // column.
            Modifier macWeight = row.weight(empty, 1.0F);
            ColumnMeasurePolicy macPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int macKeyHash = composer.compoundKeyHash;
            StateMap macLocals = composer.compositionLocalMap();
            Modifier macModifier = LayoutModifierHelper.materialize(composer, macWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(macPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(macLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), macKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(macKeyHash, composer, macKeyHash, setKeyHash);
            }
            NodeUpdater.set(macModifier, composer, setModifier);
            LabelText(StringResources.stringResource(R.string.mac_label, composer), composer, 0);
            long macColor = Palette.primaryTextColor;
            long macSize = Dimens.sp(18);
            FontWeights bold = FontWeights.bold;
            String monospace = FontFamilies.MONOSPACE;
            // MAC text uses the primary text color at 18 sp in bold monospace. The key text below
            // uses the same style but the accent color, so the two values line up visually.
            TextKt.text(deviceInfo.getMac(), null, macColor, macSize, bold, monospace, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122770);
            composer.endGroup(true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.m(empty, 12));
            ColumnMeasurePolicy keyPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int keyKeyHash = composer.compoundKeyHash;
            StateMap keyLocals = composer.compositionLocalMap();
            Modifier keyModifier = LayoutModifierHelper.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(keyPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(keyLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyKeyHash, composer, keyKeyHash, setKeyHash);
            }
            NodeUpdater.set(keyModifier, composer, setModifier);
            LabelText(StringResources.stringResource(R.string.key_label, composer), composer, 0);
            long accent = Palette.accentColor;
            long keySize = Dimens.sp(18);
            TextKt.text(deviceInfo.getKey(), null, accent, keySize, bold, monospace, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122770);
            composer.endGroup(true);
            // The first close ends the key column and the second ends the details row. Anything
            // emitted after this goes back into the outer column.
            composer.endGroup(true);
            // A missing license leaves the status null. Null then falls into the branch that shows
            // nothing.
            License subscription = deviceInfo.getLicense();
            String subscriptionStatus;
            if (subscription != null) {
                subscriptionStatus = subscription.getStatus();
            } else {
                subscriptionStatus = null;
            }
            // A blocked device takes precedence: its message is shown even when the license is
            // trial or expired. Each of the three branches opens its own replaceable group key, so
            // Compose can tell the branches apart when the status changes.
            if (deviceInfo.getBlocked()) {
                composer.startReplaceableGroup(1641229802);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(empty, 10));
                TextKt.text(StringLoader.stringResource(R.string.mob_device_blocked, composer), null, Palette.errorColor, Dimens.sp(14), null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131058);
                composer.endGroup(false);
            } else if (!Intrinsics.areEqual(subscriptionStatus, "trial") && !Intrinsics.areEqual(subscriptionStatus, "expired")) {
                composer.startReplaceableGroup(1641604964);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1641434867);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(empty, 10));
                // License text comes from DeviceApi.licenseLabel. "expired" is drawn in the error
                // color and "trial" in the accent color.
                TextKt.text(DeviceApi.INSTANCE.licenseLabel(deviceInfo), null, Intrinsics.areEqual(subscriptionStatus, "expired") ? Palette.errorColor : accent, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3072, 0, 131058);
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(-778327836);
            // The portal button appears only off TV and only when the portal URL has a
            // non-whitespace character.
            if (!ClickModifier.isTv(composer) && !StringsKt.isBlank(deviceInfo.getPortalUrl())) {
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(empty, gap));
                composer.startReplaceableGroup(-778323712);
                // The open-link callback is rebuilt only when the Context or DeviceInfo reference
                // changes. Otherwise the remembered instance is reused, so the card does not see a
                // new lambda on every pass.
                boolean openChanged = composer.changedRef(context) | composer.changedRef(deviceInfo);
                Object onOpen = composer.rememberedValue();
                if (openChanged || onOpen == EmptyState.EMPTY) {
                    onOpen = new OpenLinkAction(context, 10, deviceInfo);
                    composer.updateRememberedValue(onOpen);
                }
                Function0 openCallback = (Function0) onOpen;
                composer.endGroup(false);
                // The button's content is a static label, so only the remembered callback varies
                // between compositions.
                Cards.clickableCard(openCallback, androidx.compose.foundation.layout.d.d(empty, 1.0F), CornerRadius.of(10), 1.02F, Palette.buttonColor, accent, 0, false, null,
                        null, StaticContents.openButtonLabel, composer, 1575984, 896);
            }
            composer.endGroup(false);
            // Closes the outer column node opened for the non-null case.
            composer.endGroup(true);
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.observerBlock = new RestartBlock(deviceInfo, qrSize, changed, 1);
        }
    }

    /**
     * Shows the options dialog for one playlist entry. A remembered FocusRequester receives focus
     * once the dialog content has been composed.
     */
    public static final void PlaylistItemMenu(Playlist entry, boolean current, DeviceInfo deviceInfo, Function0 onUse, Function0 onEdit, Function0 onDelete, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(173299399);
        // Six parameters are compared, and the mask 0x92493 checks one unchanged bit per slot plus
        // bit 0. 599186 equals 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288. The last bit belongs
        // to onDismiss, which is not compared here. Callers in this class pass 1572864 (1048576 +
        // 524288), which sets both bits of that slot.
        if (((changed | (composer.changedRef(entry) ? 4 : 2) | (composer.changedBoolean(current) ? 32 : 16) | (composer.changedRef(deviceInfo) ? 256 : 128) | (composer.changedRef(onUse) ? 2048 : 1024)
                | (composer.changedRef(onEdit) ? 16384 : 8192) | (composer.changedRef(onDelete) ? 131072 : 65536)) & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1144714435);
            Object remembered = composer.rememberedValue();
            // The focus requester is reused on every recomposition and created only when the slot
            // is still empty, so focus keeps targeting the same node.
            FocusRequester focusTarget = (FocusRequester) (remembered == ComposerEmpty.EMPTY ? FocusRequester.remember(composer) : remembered);
            composer.endGroup(false);
            // All callbacks, the entry, the device info and the current flag go into the
            // remembered content lambda. onDismiss is also handed to the dialog itself as its
            // dismiss handler.
            ComposeUi.dialog(onDismiss, new DialogOptions(3), ComposableLambda.composableLambda(-1776073136, new ItemMenuContent(entry, deviceInfo, current, onUse, focusTarget, onEdit, onDelete, onDismiss), composer), composer, 438);
            // Focus is requested after the dialog call so that the requester has a node attached
            // inside the dialog content.
            FocusHelper.requestFocus(focusTarget, false, null, composer, 6, 6);
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.observerBlock = new MenuRestartBlock(entry, current, deviceInfo, onUse, onEdit, onDelete, onDismiss, changed);
        }
    }

    /**
     * Same structure as ActionCard, but it uses the surface color, and its content lambda draws
     * the playlist item together with the active flag. The dirty-mask and skip arithmetic is
     * identical: item 4 or 2, active 32 or 16, modifier 256 or 128, onClick 2048 or 1024.
     */
    public static final void PlaylistItemCard(Playlist item, boolean active, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(606097896);
        int dirty = changed | (composer.changedRef(item) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        int dirtyAll = dirtyWithModifier | (composer.changedRef(onClick) ? 2048 : 1024);
        // Skips only when item, active, modifier and onClick all report unchanged and bit 0 is
        // clear. For example, a default modifier with nothing changed gives 2 + 16 + 128 + 1024 =
        // 1170.
        if ((dirtyAll & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            Cards.clickableCard(onClick, androidx.compose.foundation.layout.d.d(actualModifier, 1.0F), CornerRadius.of(12), 1.02F, Palette.surfaceColor, Palette.accentColor, 0, false, null,
                    null, ComposableLambda.composableLambda(-1254960570, new ItemCardContent(3, item, active), composer), composer, dirtyAll >> 9 & 0xe | 0x180c00, 896);
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block keeps the original defaults. On re-invocation an omitted modifier
            // is replaced by the empty modifier again.
            restart.observerBlock = new PlaylistCardBlock(item, active, actualModifier, onClick, changed, defaults);
        }
    }

    /**
     * Lists the device's playlists as cards. Clicking a card records it in the editing state,
     * which opens PlaylistItemMenu. Choosing delete moves the entry into the deleting state, which
     * opens a confirmation dialog. Loading and status drive the StatusMessage at the bottom of the
     * list.
     */
    public static final void PlaylistsScreen(HomeViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(467051039);
        // Only vm is compared. The mask 3 against 2 needs vm unchanged and bit 0 clear before the
        // whole screen can skip.
        if (((changed | (composer.changedRef(vm) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The scope is stored inside a CompositionScopedCoroutineScopeCanceller, so it is
            // cancelled when the remembered holder leaves the composition. Work launched from
            // callbacks stops with the screen.
            if (rememberedScope == empty) {
                CoroutineScope newScope = ComposeEffects.rememberScope(composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.startReplaceableGroup(83989341);
            Object loadingState = composer.rememberedValue();
            // Structural equality means writing a value equal to the current one does not
            // invalidate readers. For example, setting status to "" while it already holds "" does
            // nothing.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (loadingState == empty) {
                // loading starts false, status starts "", and the editing and deleting states
                // start null. All four are created once and the same objects are passed to every
                // callback below.
                loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingState);
            }
            MutableState loading = (MutableState) loadingState;
            Object statusState = ComposeHelpers.nextGroupValue(83991034, composer, false);
            if (statusState == empty) {
                statusState = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(statusState);
            }
            MutableState status = (MutableState) statusState;
            Object editingState = ComposeHelpers.nextGroupValue(83992682, composer, false);
            // Stays null when DeviceApi has no state. The fallback to an empty list lets the
            // isEmpty check and the loop run without null checks.
            List playlists = null;
            if (editingState == empty) {
                editingState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(editingState);
            }
            MutableState editing = (MutableState) editingState;
            Object deletingState = ComposeHelpers.nextGroupValue(83994890, composer, false);
            if (deletingState == empty) {
                deletingState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(deletingState);
            }
            MutableState deleting = (MutableState) deletingState;
            composer.endGroup(false);
            DeviceInfo deviceInfo = DeviceApi.getState();
            if (deviceInfo != null) {
                playlists = deviceInfo.getPlaylists();
            }
            List items = playlists == null ? CollectionsKt.emptyList() : playlists;
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A column with 8 between children and start alignment holds the description, the
            // cards and the status line.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignment3.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            StateMap localValues = composer.compositionLocalMap();
            Modifier materialized = LayoutModifierHelper.materialize(composer, emptyModifier);
            ComposeNodeInit factory = DefaultStyles.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(columnPolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localValues, composer, DefaultStyles.setLocalMap);
            ComposeNodeSetter setKeyHash = DefaultStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater2.set(materialized, composer, DefaultStyles.setModifier);
            composer.startReplaceableGroup(44211884);
            // The description text is shown only when there are no playlists. The cards loop below
            // then emits nothing.
            if (items.isEmpty()) {
                TextKt.text(StringLoader.stringResource(R.string.set_playlists_desc, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 65534);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(44215958);
            for (Playlist entry : (List<Playlist>) items) {
                // The active flag comes from comparing each entry with the current session's
                // account, computed fresh on every composition.
                boolean current = isCurrentPlaylist(entry);
                composer.startReplaceableGroup(669626451);
                boolean entryChanged = composer.changedRef(entry);
                Object onClick = composer.rememberedValue();
                // The click callback is keyed only on the entry reference. The loading and editing
                // states it captures are remembered objects that never change identity.
                if (entryChanged || onClick == empty) {
                    onClick = new ActionBlock(entry, loading, editing, 0);
                    composer.updateRememberedValue(onClick);
                }
                Function0 clickCallback = (Function0) onClick;
                composer.endGroup(false);
                // Passing a null modifier with defaults 4 makes PlaylistItemCard substitute the
                // empty modifier.
                PlaylistItemCard(entry, current, null, clickCallback, composer, 0, 4);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(44219155);
            // The status line is emitted when the status text is not blank or a load is running.
            // StatusMessage repeats the same test itself.
            if (!StringUtils.isBlank((String) status.getValue()) || (Boolean) loading.getValue()) {
                StatusMessage((Boolean) loading.getValue(), (String) status.getValue(), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The menu is composed after the column node is closed, and only while an entry is
            // being edited.
            Playlist selected = (Playlist) editing.getValue();
            composer.startReplaceableGroup(84051054);
            if (selected != null) {
                boolean current = isCurrentPlaylist(selected);
                composer.startReplaceableGroup(44224372);
                // The "use" callback is rebuilt when the Context, scope, view model or selected
                // entry changes. It captures both text states and both flags it updates.
                boolean useChanged = composer.changedRef(context) | composer.changedRef(scope) | composer.changedRef(vm) | composer.changedRef(selected);
                Object onUse = composer.rememberedValue();
                if (useChanged || onUse == empty) {
                    onUse = new LinkSaveBlock(selected, editing, context, scope, loading, status, vm);
                    composer.updateRememberedValue(onUse);
                }
                Function0 useCallback = (Function0) onUse;
                composer.endGroup(false);
                composer.startReplaceableGroup(44225999);
                // The edit callback depends only on the view model, besides the stable editing
                // state.
                boolean vmChanged = composer.changedRef(vm);
                Object onEdit = composer.rememberedValue();
                if (vmChanged || onEdit == empty) {
                    onEdit = new StateClickBlock(vm, editing, 1);
                    composer.updateRememberedValue(onEdit);
                }
                Function0 editCallback = (Function0) onEdit;
                composer.endGroup(false);
                composer.startReplaceableGroup(44229467);
                boolean selectedChanged = composer.changedRef(selected);
                Object onDelete = composer.rememberedValue();
                if (selectedChanged || onDelete == empty) {
                    onDelete = new ActionBlock(selected, editing, deleting, 1);
                    composer.updateRememberedValue(onDelete);
                }
                Function0 deleteCallback = (Function0) onDelete;
                // The dismiss callback captures only the editing state object, so it is created
                // once and never rebuilt.
                Object onDismiss = ComposeHelpers.nextGroupValue(44231340, composer, false);
                if (onDismiss == empty) {
                    onDismiss = new ClickBlock(9, editing);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                composer.endGroup(false);
                // 1572864 sets both bits of the onDismiss slot, satisfying PlaylistItemMenu's skip
                // test for the one parameter it does not compare itself.
                PlaylistItemMenu(selected, current, deviceInfo, useCallback, editCallback, deleteCallback, dismissCallback, composer, 1572864);
            }
            composer.endGroup(false);
            Playlist pendingDelete = (Playlist) deleting.getValue();
            // The confirmation dialog is shown while an entry waits in the deleting state. Its
            // title and confirm label come from fixed strings.
            if (pendingDelete != null) {
                boolean current = isCurrentPlaylist(pendingDelete);
                String title = StringResources.stringResource(R.string.mob_pl_delete_q, composer);
                String message = StringLoader.formatStringResource(R.string.mob_pl_delete_msg, new Object[]{pendingDelete.getName()}, composer);
                composer.startReplaceableGroup(84069252);
                // Only when the entry is the current playlist does the message get a space
                // followed by the delete_current warning. Otherwise the suffix is "" and the
                // message is just the formatted text with the entry name.
                String suffix = current ? Intrinsics.stringPlus(" ", StringLoader.stringResource(R.string.mob_pl_delete_current, composer)) : "";
                composer.endGroup(false);
                String fullMessage = message + suffix;
                String confirmLabel = StringResources.stringResource(R.string.mob_delete, composer);
                composer.startReplaceableGroup(44245314);
                // The confirm callback is keyed on everything it captures that can change,
                // including the current flag. Deleting the active playlist therefore gets a
                // freshly built callback.
                boolean deleteChanged = composer.changedRef(scope) | composer.changedRef(context) | composer.changedRef(vm) | composer.changedRef(pendingDelete) | composer.changedBoolean(current);
                Object onConfirm = composer.rememberedValue();
                if (deleteChanged || onConfirm == empty) {
                    onConfirm = new DeleteBlock(pendingDelete, current, deleting, scope, loading, status, context, vm);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirmCallback = (Function0) onConfirm;
                // The cancel callback captures only the deleting state, so it is created once.
                Object onCancel = ComposeHelpers.nextGroupValue(44247406, composer, false);
                if (onCancel == empty) {
                    onCancel = new ClickBlock(10, deleting);
                    composer.updateRememberedValue(onCancel);
                }
                Function0 cancelCallback = (Function0) onCancel;
                composer.endGroup(false);
                SettingsScreens.ConfirmDialog(title, fullMessage, confirmLabel, confirmCallback, cancelCallback, composer, 24576);
            }
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.observerBlock = new ScreenBlock(vm, changed, 21);
        }
    }

    /**
     * Writes a boolean into the state. Readers recompose only when the value differs, because of
     * the structural policy used for these states.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Edit variant of the playlists screen. It adds an optional back callback, a lifecycle-driven
     * Poller, name and URL text states, a launch effect re-run on device info and loading changes,
     * and a lazily built list. The same menu and delete dialogs are driven by the editing and
     * deleting states.
     */
    public static final void PlaylistEditScreen(HomeViewModel vm, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1922809542);
        int dirty = changed | (composer.changedRef(vm) ? 4 : 2);
        // Bit 2 of defaults marks onBack as omitted. In that case the slot is forced to 0x30 and a
        // remembered no-op callback is used.
        int backDefault = defaults & 2;
        Function0 backCallback;
        if (backDefault != 0) {
            dirty |= 0x30;
            backCallback = onBack;
        } else if ((changed & 0x30) == 0) {
            backCallback = onBack;
            dirty |= composer.changedRef(onBack) ? 32 : 16;
        } else {
            backCallback = onBack;
        }
        // Mask 0x13 against 18 requires vm and onBack both unchanged and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = ComposerEmpty.EMPTY;
            if (backDefault != 0) {
                composer.startReplaceableGroup(-1051807392);
                Object defaultBack = composer.rememberedValue();
                if (defaultBack == empty) {
                    // The default back callback is remembered, so its identity stays the same
                    // across recompositions and does not invalidate the callbacks that capture it.
                    defaultBack = new EmptyCallback(2);
                    composer.updateRememberedValue(defaultBack);
                }
                backCallback = (Function0) defaultBack;
                composer.endGroup(false);
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                CoroutineScope newScope = ComposeEffects.rememberScope(composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            // The scope is remembered inside a CompositionScopedCoroutineScopeCanceller, which
            // cancels it when the screen leaves composition.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.startReplaceableGroup(-1051804096);
            Object loadingState = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (loadingState == empty) {
                loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingState);
            }
            MutableState loading = (MutableState) loadingState;
            Object statusState = ComposeHelpers.nextGroupValue(-1051802403, composer, false);
            if (statusState == empty) {
                statusState = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(statusState);
            }
            MutableState status = (MutableState) statusState;
            Object editingState = ComposeHelpers.nextGroupValue(-1051800755, composer, false);
            if (editingState == empty) {
                editingState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(editingState);
            }
            MutableState editing = (MutableState) editingState;
            Object deletingState = ComposeHelpers.nextGroupValue(-1051798547, composer, false);
            if (deletingState == empty) {
                deletingState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(deletingState);
            }
            MutableState deleting = (MutableState) deletingState;
            composer.endGroup(false);
            DeviceInfo deviceInfo = DeviceApi.getState();
            composer.startReplaceableGroup(-1051795557);
            Object rememberedFocus = composer.rememberedValue();
            FocusRequester focusTarget = (FocusRequester) (rememberedFocus == empty ? FocusRequester.remember(composer) : rememberedFocus);
            // lifecycleFlag starts false. It is handed to the Poller through a state callback and
            // also to the screen content, which lets the lifecycle observer's updates reach the
            // UI.
            Object flagState = ComposeHelpers.nextGroupValue(-1051790880, composer, false);
            if (flagState == empty) {
                flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(flagState);
            }
            MutableState lifecycleFlag = (MutableState) flagState;
            Object rememberedObserver = ComposeHelpers.nextGroupValue(-1051788967, composer, false);
            if (rememberedObserver == empty) {
                // The Poller is created once with the remembered scope, a callback over
                // lifecycleFlag and a block over the loading state. Later recompositions reuse
                // that same instance.
                rememberedObserver = new Poller(scope, new StateCallback(6, lifecycleFlag), new StateBlock(loading, null, 3));
                composer.updateRememberedValue(rememberedObserver);
            }
            Poller observer = (Poller) rememberedObserver;
            composer.endGroup(false);
            LifecycleOwner lifecycleSource = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceableGroup(-1051776823);
            // The lifecycle hook is rebuilt when the Poller or the lifecycle owner changes.
            // disposableEffect is keyed on the owner, so a new owner disposes the old registration
            // first.
            boolean observerChanged = composer.changedRef(observer) | composer.changedRef(lifecycleSource);
            Object rememberedHook = composer.rememberedValue();
            if (observerChanged || rememberedHook == empty) {
                rememberedHook = new LifecycleHook(observer, 14, lifecycleSource);
                composer.updateRememberedValue(rememberedHook);
            }
            Function1 lifecycleCallback = (Function1) rememberedHook;
            composer.endGroup(false);
            ComposeEffects.disposableEffect(lifecycleSource, lifecycleCallback, composer);
            composer.startReplaceableGroup(-1051718819);
            // The name and URL fields start empty. The launch effect below receives them, together
            // with the device info and callbacks.
            Object nameState = composer.rememberedValue();
            if (nameState == empty) {
                nameState = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(nameState);
            }
            MutableState nameText = (MutableState) nameState;
            Object urlState = ComposeHelpers.nextGroupValue(-1051717155, composer, false);
            if (urlState == empty) {
                urlState = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(urlState);
            }
            MutableState urlText = (MutableState) urlState;
            composer.endGroup(false);
            // Reading loading here makes its value an effect key, so flipping it restarts the
            // launch effect.
            Boolean busy = readFlag(loading);
            composer.startReplaceableGroup(-1051714543);
            boolean effectChanged = composer.changedRef(deviceInfo) | composer.changedRef(context) | composer.changedRef(scope) | composer.changedRef(vm);
            // backBits holds the onBack slot. A value of exactly 32 means the composer reported a
            // new reference. The default case gives 48, which does not rebuild callbacks.
            int backBits = dirty & 0x70;
            boolean effectKeysChanged = effectChanged | backBits == 32;
            Object rememberedEffect = composer.rememberedValue();
            if (effectKeysChanged || rememberedEffect == empty) {
                // The effect block captures the device info, the loading, name, URL and status
                // states, the Context, scope, view model and back callback. The trailing null is
                // its initial continuation.
                rememberedEffect = new PlaylistUiBlock(deviceInfo, loading, nameText, urlText, context, scope, status, vm, backCallback, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endGroup(false);
            // The effect is cancelled and relaunched whenever the deviceInfo reference or the busy
            // flag changes.
            ComposeEffects.launchEffect(deviceInfo, busy, effect, composer);
            List playlists;
            if (deviceInfo != null) {
                playlists = deviceInfo.getPlaylists();
            } else {
                playlists = null;
            }
            // A null playlist list becomes the empty list before it is captured by the list
            // content.
            if (playlists == null) {
                playlists = CollectionsKt.emptyList();
            }
            composer.startReplaceableGroup(-1051573588);
            // The list content is rebuilt when the playlist list, Context, scope or Poller
            // changes. The focus requester and state objects it captures are stable.
            boolean listChanged = composer.changedRef(playlists) | composer.changedRef(context) | composer.changedRef(scope) | composer.changedRef(observer);
            Object rememberedList = composer.rememberedValue();
            if (listChanged || rememberedList == empty) {
                rememberedList = new HomeLazyContent(playlists, focusTarget, loading, editing, context, scope, status, observer);
                composer.updateRememberedValue(rememberedList);
            }
            Function1 listContent = (Function1) rememberedList;
            composer.endGroup(false);
            // The remembered content lambda receives the device info, the list content, loading,
            // status and lifecycleFlag, and is composed inside the container call with flags 3078.
            androidx.compose.foundation.layout.c.container(androidx.compose.foundation.layout.d.c, null,
                    ComposableLambda.composableLambda(1497074480, new ScreenContent3(deviceInfo, listContent, loading, status, lifecycleFlag, 1), composer), composer, 3078);
            // Focus is requested on the shared requester. Whether the device is a TV is passed as
            // the second argument.
            FocusHelper.requestFocus(focusTarget, ClickModifier.isTv(composer), null, composer, 6, 4);
            Playlist selected = (Playlist) editing.getValue();
            composer.startReplaceableGroup(-1051488773);
            if (selected != null) {
                boolean current = isCurrentPlaylist(selected);
                composer.startReplaceableGroup(-1778983753);
                // In this screen the "use" callback also captures the back callback. A new onBack
                // reference (backBits == 32) therefore rebuilds it.
                boolean useChanged = composer.changedRef(context) | composer.changedRef(scope) | composer.changedRef(vm) | backBits == 32 | composer.changedRef(selected);
                Object onUse = composer.rememberedValue();
                if (useChanged || onUse == empty) {
                    onUse = new EditBlock(selected, editing, context, scope, loading, status, vm, backCallback);
                    composer.updateRememberedValue(onUse);
                }
                Function0 useCallback = (Function0) onUse;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1778982180);
                // The edit callback captures the Context, scope, status and loading states. It is
                // rebuilt only when the Context, scope or selected entry changes.
                boolean editChanged = composer.changedRef(context) | composer.changedRef(scope) | composer.changedRef(selected);
                Object onEdit = composer.rememberedValue();
                if (editChanged || onEdit == empty) {
                    onEdit = new ResetPlayerTask(selected, editing, context, scope, status, loading);
                    composer.updateRememberedValue(onEdit);
                }
                Function0 editCallback = (Function0) onEdit;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1778980386);
                boolean selectedChanged = composer.changedRef(selected);
                Object onDelete = composer.rememberedValue();
                if (selectedChanged || onDelete == empty) {
                    onDelete = new ActionBlock(selected, editing, deleting, 2);
                    composer.updateRememberedValue(onDelete);
                }
                Function0 deleteCallback = (Function0) onDelete;
                Object onDismiss = ComposeHelpers.nextGroupValue(-1778978513, composer, false);
                if (onDismiss == empty) {
                    onDismiss = new ClickBlock(11, editing);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                composer.endGroup(false);
                // Same call as in PlaylistsScreen. 1572864 marks the onDismiss slot unchanged.
                PlaylistItemMenu(selected, current, deviceInfo, useCallback, editCallback, deleteCallback, dismissCallback, composer, 1572864);
            }
            composer.endGroup(false);
            Playlist pendingDelete = (Playlist) deleting.getValue();
            if (pendingDelete != null) {
                boolean current = isCurrentPlaylist(pendingDelete);
                String title = StringResources.stringResource(R.string.mob_pl_delete_q, composer);
                String message = StringLoader.formatStringResource(R.string.mob_pl_delete_msg, new Object[]{pendingDelete.getName()}, composer);
                composer.startReplaceableGroup(-1051472249);
                // As in PlaylistsScreen, the current playlist gets a space and the delete_current
                // warning appended. Any other entry gets an empty suffix.
                String suffix = current ? Intrinsics.stringPlus(" ", StringLoader.stringResource(R.string.mob_pl_delete_current, composer)) : "";
                composer.endGroup(false);
                String fullMessage = message + suffix;
                String confirmLabel = StringResources.stringResource(R.string.mob_delete, composer);
                composer.startReplaceableGroup(-1778964391);
                // The confirm callback is rebuilt when the scope, entry, Context, current flag or
                // view model changes.
                boolean deleteChanged = composer.changedRef(scope) | composer.changedRef(pendingDelete) | composer.changedRef(context) | composer.changedBoolean(current) | composer.changedRef(vm);
                Object onConfirm = composer.rememberedValue();
                if (deleteChanged || onConfirm == empty) {
                    onConfirm = new DeleteBlock(pendingDelete, context, current, deleting, vm, scope, loading, status);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 confirmCallback = (Function0) onConfirm;
                Object onCancel = ComposeHelpers.nextGroupValue(-1778957711, composer, false);
                if (onCancel == empty) {
                    onCancel = new ClickBlock(8, deleting);
                    composer.updateRememberedValue(onCancel);
                }
                Function0 cancelCallback = (Function0) onCancel;
                composer.endGroup(false);
                SettingsScreens.ConfirmDialog(title, fullMessage, confirmLabel, confirmCallback, cancelCallback, composer, 24576);
            }
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block carries the resolved back callback and the original defaults, so a
            // re-invocation repeats the same default handling.
            restart.observerBlock = new EditScreenRestart(vm, backCallback, changed, defaults, 1);
        }
    }

    /**
     * Unboxes the state's value. The only call here passes the loading state, which is created
     * with Boolean.FALSE and so holds a non-null Boolean.
     */
    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Dispatches by entry. An entry of kind "link" opens the link editor. No entry opens a chooser
     * between the server and M3U kinds, and the chooser's handler receives the same scope and
     * states. Any other entry opens the server editor.
     */
    public static final void showAddOrEditDialog(Context context, CoroutineScope scope, Playlist entry, MutableState loading, MutableState status) {
        // A null entry yields a null kind, so it fails the "link" test and reaches the chooser
        // below.
        if (Intrinsics.areEqual(entry != null ? entry.getKind() : null, "link")) {
            showLinkEditDialog(context, scope, entry, loading, status);
            return;
        }
        if (entry == null) {
            new AlertDialog.Builder(context).setTitle(R.string.mob_pl_add_title)
                    .setItems((CharSequence[]) new String[]{context.getString(R.string.link_kind_server),
                    context.getString(R.string.link_kind_m3u)}, new DialogBlock(context, scope, loading, status, 0))
                    .setNegativeButton(R.string.mob_cancel, null).show();
            return;
        }
        showServerEditDialog(context, scope, entry, loading, status);
    }

    /**
     * Builds the link form in code: a subtitle, a URL field and a name field in a vertical
     * LinearLayout inside an AlertDialog. Fields are prefilled from the entry when one is given.
     * Save is handled by SaveBlock with the shared dialog state and both fields.
     */
    public static final void showLinkEditDialog(Context context, CoroutineScope scope, Playlist entry, MutableState loading, MutableState status) {
        LinkDialogState dialogState = new LinkDialogState(context, scope, entry, loading, status);
        // Sizes are scaled by screen density. For example, density 2.0 gives 48 px side padding,
        // 24 px top padding and a 16 px gap under the subtitle.
        float density = context.getResources().getDisplayMetrics().density;
        String urlHint = context.getString(R.string.link_hint_url);
        String url;
        if (entry != null) {
            url = entry.getUrl();
        } else {
            url = null;
        }
        // The URL field is not the last field, so its IME action moves onward. The name field
        // below is created as the last one.
        EditText urlInput = createLinkInput(context, urlHint, url == null ? "" : url, 17, false);
        String nameHint = context.getString(R.string.link_hint_name);
        String name;
        if (entry != null) {
            name = entry.getName();
        } else {
            name = null;
        }
        EditText nameInput = createLinkInput(context, nameHint, name != null ? name : "", 1, true);
        int padding = (int) (24 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(1);
        layout.setPadding(padding, padding / 2, padding, 0);
        TextView subtitle = new TextView(context);
        subtitle.setText(context.getString(R.string.link_sub));
        subtitle.setPadding(0, 0, 0, padding / 3);
        layout.addView(subtitle);
        layout.addView(urlInput);
        layout.addView(nameInput);
        // The title switches between "add" and "edit" depending on whether an entry was passed.
        // Cancel has no listener, so it only closes the dialog.
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(entry == null ? R.string.mob_pl_add_title : R.string.mob_pl_edit_title).setView(layout)
                .setPositiveButton(R.string.mob_save, new SaveBlock(dialogState, urlInput, nameInput, 2))
                .setNegativeButton(R.string.mob_cancel, null).create();
        // The IME action on the URL field goes to a listener holding the name field. The name
        // field's action goes to a block holding the dialog, the dialog state and both fields.
        ImeActions.setOnAction(urlInput, new EditTextListener(nameInput, 0));
        View firstField = urlInput;
        ImeActions.setOnAction(nameInput, new FocusBlock(dialog, dialogState, firstField, nameInput, 2));
        // The soft-input mode is set only when the dialog has a window, and it is set before show.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
        dialog.show();
        // Focus is moved to the URL field after show, once the dialog's views are attached.
        firstField.requestFocus();
    }

    /**
     * Builds the server form: an intro hint when adding, then server, user name and password
     * fields. Save is handled by a DialogBlock holding the shared state and all three fields.
     */
    public static final void showServerEditDialog(Context context, CoroutineScope scope, Playlist entry, MutableState loading, MutableState status) {
        ServerDialogState dialogState = new ServerDialogState(context, scope, entry, loading, status);
        float density = context.getResources().getDisplayMetrics().density;
        String serverHint = context.getString(R.string.hint_dns);
        String server;
        if (entry != null) {
            server = entry.getUrl();
        } else {
            server = null;
        }
        // The server and user name fields are prefilled from the entry. The password field always
        // starts empty.
        EditText serverInput = createServerInput(context, serverHint, server == null ? "" : server, 17, false);
        String userHint = context.getString(R.string.hint_user);
        String username;
        if (entry != null) {
            username = entry.getUsername();
        } else {
            username = null;
        }
        EditText userInput = createServerInput(context, userHint, username == null ? "" : username, 524289, false);
        // When editing, the password hint uses the keep string instead of the plain password hint,
        // since the field is left blank.
        String passwordHint = context.getString(entry == null ? R.string.hint_pass : R.string.mob_pl_pass_keep);
        EditText passwordInput = createServerInput(context, passwordHint, "", 145, true);
        // For example, density 3.0 gives 72 px side padding, 36 px top padding and a 24 px gap
        // under the add-mode hint.
        int padding = (int) (24 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(1);
        layout.setPadding(padding, padding / 2, padding, 0);
        // The intro hint appears only when adding a new entry.
        if (entry == null) {
            TextView hint = new TextView(context);
            hint.setText(context.getString(R.string.mob_pl_m3u_hint));
            hint.setPadding(0, 0, 0, padding / 3);
            layout.addView(hint);
        }
        layout.addView(serverInput);
        layout.addView(userInput);
        layout.addView(passwordInput);
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(entry == null ? R.string.mob_pl_add_title : R.string.mob_pl_edit_title).setView(layout)
                .setPositiveButton(R.string.mob_save, new DialogBlock(dialogState, serverInput, userInput, passwordInput, 1))
                .setNegativeButton(R.string.mob_cancel, null).create();
        // The IME actions chain the fields: server leads to user name, user name leads to
        // password. The password field's action goes to a block holding the dialog, the state, the
        // first field and the other two fields.
        ImeActions.setOnAction(serverInput, new EditTextListener(userInput, 1));
        ImeActions.setOnAction(userInput, new EditTextListener(passwordInput, 2));
        View firstField = serverInput;
        ImeActions.setOnAction(passwordInput, new DismissBlock(dialog, dialogState, firstField, userInput, passwordInput, 2));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
        dialog.show();
        // Focus starts on the server field once the dialog is showing.
        firstField.requestFocus();
    }

    /**
     * Sets loading to true and clears status before launching, so the UI shows the spinner and
     * drops any old message at once. The coroutine runs in the caller's scope with an empty extra
     * context, so it inherits that scope's dispatcher and is cancelled along with it.
     */
    public static final void savePlaylistEntry(CoroutineScope scope, MutableState loading, MutableState status, String kind, Playlist item, String url, String username, String password, String name, Function0 onDone) {
        loading.setValue(Boolean.TRUE);
        status.setValue("");
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePlaylistBlock(kind, item, url, username, password, name, onDone, status, loading, null));
    }

    /**
     * Draws a square box of the given size, clipped with a 14 corner radius, with a white
     * background and an inner value of 8. The image is placed only when data is not blank.
     */
    public static final void QrCodeBlock(String data, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1645335095);
        int dirty = (composer.changed(data) ? 4 : 2) | changed;
        // Only data is compared, giving 4 or 2. The size slot's bit 16 must come from the caller
        // for the test against 18 to pass.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(ClickModifier.clip(androidx.compose.foundation.layout.d.j(ModifierCompanion.INSTANCE,
                    size), CornerRadius.of(14)), TextColor.white, CornerRadius.ZERO), 8);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment3.center, false);
            int keyHash = composer.compoundKeyHash;
            StateMap localValues = composer.compositionLocalMap();
            Modifier materialized = LayoutModifierHelper.materialize(composer, modifier);
            ComposeNodeInit factory = DefaultStyles.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(boxPolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localValues, composer, DefaultStyles.setLocalMap);
            ComposeNodeSetter setKeyHash = DefaultStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater2.set(materialized, composer, DefaultStyles.setModifier);
            composer.startReplaceableGroup(-1950419234);
            if (!StringUtils.isBlank(data)) {
                String description = StringResources.stringResource(R.string.mob_qr_code, composer);
                ImageScales fit = ImageScales.FIT;
                // data's dirty bits pass through into RemoteImage's first slot via & 0xe. It is
                // loaded with the FIT scale and the qr_code string as its description.
                Images.RemoteImage(data, description, androidx.compose.foundation.layout.d.c, fit, composer, dirty & 0xe | 0x180180);
            }
            composer.endGroup(false);
            // Closes the box node. Blank data leaves an empty white box of the same size.
            composer.endGroup(true);
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.observerBlock = new RestartBlock(data, size, changed, 2);
        }
    }

    /**
     * Small caption in the secondary text color: 11 sp, bold, with a further value of 1 sp. It is
     * used above the MAC and key values.
     */
    public static final void LabelText(String label, Composer composer, int changed) {
        composer.startRestartGroup(-1986933236);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        // Skips when the label reports unchanged (bit 2) and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.text(label, null, Palette.secondaryTextColor, Dimens.sp(11), FontWeights.bold, null, Dimens.sp(1), null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xc30c00, 0, 130898);
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.observerBlock = new LabelBlock(label, changed, 3);
        }
    }

    /**
     * Shows an optional spinner followed by a message in one row. When there is nothing to show
     * (not busy and blank message), it emits nothing at all.
     */
    public static final void StatusMessage(boolean busy, String message, Composer composer, int changed) {
        composer.startRestartGroup(-408320329);
        // busy reports 4 or 2 and message 32 or 16. Skipping requires both to be unchanged under
        // mask 0x13.
        int dirty = (composer.changedBoolean(busy) ? 4 : 2) | changed | (composer.changed(message) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The early exit still closes the restart group and registers a restart block. If the
            // state later changes, the function can be re-invoked and draw the row.
            if (!busy && StringUtils.isBlank(message)) {
                ReadObserverHandle restart = composer.endRestartGroup();
                if (restart != null) {
                    restart.observerBlock = new TextBlock(changed, 0, message, busy);
                    return;
                }
                return;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The row modifier uses the value 1.0 with a 4 value, and the row centers its children
            // vertically.
            Modifier modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.d(empty, 1.0F), 0.0F, 4, 1);
            AlignmentValue centerVertically = Alignment3.centerVertically;
            RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            StateMap localValues = composer.compositionLocalMap();
            Modifier materialized = LayoutModifierHelper.materialize(composer, modifier);
            ComposeNodeInit factory = DefaultStyles.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater2.set(rowPolicy, composer, DefaultStyles.setMeasurePolicy);
            ComposeUpdater2.set(localValues, composer, DefaultStyles.setLocalMap);
            ComposeNodeSetter setKeyHash = DefaultStyles.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater2.set(materialized, composer, DefaultStyles.setModifier);
            composer.startReplaceableGroup(214077089);
            // While busy, an 18 spinner in the accent color and a spacer of 10 come before the
            // text. When idle, only the text is shown.
            if (busy) {
                long accent = Palette.accentColor;
                ProgressIndicator.show(androidx.compose.foundation.layout.d.j(empty, 18), accent, 2, 0L, 0, composer, 390, 24);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.m(empty, 10));
            }
            composer.endGroup(false);
            // Shifting the dirty mask right by 3 moves the message's bits into Text's first slot:
            // 32 becomes 4 and 16 becomes 2.
            TextKt.text(message, null, Palette.secondaryTextColor, Dimens.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0xc00,
                    0, 131058);
            composer.endGroup(true);
        }
        ReadObserverHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.observerBlock = new TextBlock(changed, 1, message, busy);
        }
    }

    /**
     * Creates a single-line EditText with the given text, hint and input type. last picks one IME
     * action for the final field and another for earlier fields, and the same extra IME flag is
     * ORed into both.
     */
    public static final EditText createLinkInput(Context context, String hint, String text, int inputType, boolean last) {
        EditText editText = new EditText(context);
        editText.setText(text);
        editText.setHint(hint);
        editText.setSingleLine(true);
        // The input type is applied after setSingleLine, so the value passed by the caller is the
        // one the field ends up with.
        editText.setInputType(inputType);
        editText.setImeOptions((last ? 6 : 5) | 0x10000000);
        return editText;
    }

    /**
     * Same construction as createLinkInput, used for the server form's three fields. Only the
     * password field is created with last set to true.
     */
    public static final EditText createServerInput(Context context, String hint, String text, int inputType, boolean last) {
        EditText editText = new EditText(context);
        editText.setText(text);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setInputType(inputType);
        editText.setImeOptions((last ? 6 : 5) | 0x10000000);
        return editText;
    }

    /**
     * True only when there is a current session with an account, and that account points to the
     * same playlist as the entry. With no session or no account, the result is false.
     */
    public static final boolean isCurrentPlaylist(Playlist entry) {
        XtreamClient session = SessionManager.currentSession;
        Account account;
        if (session != null) {
            account = session.account;
        } else {
            account = null;
        }
        if (account != null) {
            // Link playlists match by kind and URL; server playlists by normalized server address and user name.
            if (!Intrinsics.areEqual(account.getKind(), "link") && !entry.getKind().equals("link")) {
                // A null result from normalizing the account address makes every server entry
                // non-current.
                String normalized = RemoteConfigLoader.normalizeUrl(account.getDns());
                // Both server addresses are normalized the same way before comparison. Only the
                // entry's user name is trimmed, so the account's stored user name must already
                // match the trimmed form exactly.
                if (normalized == null || !Intrinsics.areEqual(RemoteConfigLoader.normalizeUrl(entry.getUrl()), normalized) || !Intrinsics.areEqual(account.getUsername(), StringsKt.trim(entry.getUsername()).toString())) {
                    return false;
                }
            } else if (!Intrinsics.areEqual(account.getKind(), entry.getKind()) || !Intrinsics.areEqual(account.getDns(), StringsKt.trim(entry.getUrl()).toString())) {
                return false;
            }
            return true;
        }
        return false;
    }
}
