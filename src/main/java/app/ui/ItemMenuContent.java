/*
 * Builds a dialog's playlist menu in the given composer: a title line, then three action buttons
 * in order. Each button runs the callback it was given. The focus requester is attached only to
 * the first button, so a caller that requests focus on focusTarget lands on use. The title uses
 * the same fallback as the playlist card, so both show the same text for an unnamed playlist.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.vivaplay.mobile.R;

/** The item menu's content (a dialog's): the playlist's name, then use (which takes the focus), edit and delete. */
public final class ItemMenuContent implements Function2 {
    public final Playlist entry;
    public final DeviceInfo deviceInfo;
    public final boolean current;
    public final Function0 onUse;
    public final FocusRequester focusTarget;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onDismiss;

    public ItemMenuContent(Playlist entry, DeviceInfo deviceInfo, boolean current, Function0 onUse, FocusRequester focusTarget, Function0 onEdit, Function0 onDelete, Function0 onDismiss) {
        this.entry = entry;
        this.deviceInfo = deviceInfo;
        this.current = current;
        this.onUse = onUse;
        this.focusTarget = focusTarget;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // A name that is blank after trimming shows the address instead, matching the card's
        // title.
        String name = entry.getName().trim().isEmpty() ? entry.getUrl() : entry.getName();
        TextKt.text(name, null, Palette.textPrimary, Dimens.sp(18), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        // This is the only button built with the focus modifier and with true in its fourth
        // argument. Moving the modifier to another button moves where a requested focus lands.
        ProgressIndicator.actionButton(StringLoader.stringResource(R.string.login_pl_use, composer), onUse, androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, focusTarget), true, false, null,
                composer, 0, 0);
        // Edit and delete get null modifiers, so nothing can move focus to them directly. They are
        // reached from the use button.
        ProgressIndicator.actionButton(StringLoader.stringResource(R.string.mob_pl_edit, composer), onEdit, null, false, false, null, composer, 0, 0);
        ProgressIndicator.actionButton(StringLoader.stringResource(R.string.mob_delete, composer), onDelete, null, false, false, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
