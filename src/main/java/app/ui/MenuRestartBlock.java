/*
 * A Compose restart block that keeps every argument PlaylistItemMenu was first called with, so the
 * runtime can rerun that composable on its own with the composer it supplies.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes PlaylistUi.PlaylistItemMenu with its arguments. */
public final class MenuRestartBlock implements Function2 {
    public final Playlist entry;
    public final boolean current;
    public final DeviceInfo deviceInfo;
    public final Function0 onUse;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onDismiss;
    /**
     * The caller's original change-flag bitmask, kept so that a rerun reports the same parameter
     * state as the first call.
     */
    public final int changed;

    public MenuRestartBlock(Playlist entry, boolean current, DeviceInfo deviceInfo, Function0 onUse, Function0 onEdit, Function0 onDelete, Function0 onDismiss, int changed) {
        this.entry = entry;
        this.current = current;
        this.deviceInfo = deviceInfo;
        this.onUse = onUse;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The runtime's second argument is ignored. The stored flags get bit 0 set by "| 1" and
        // then pass through updateChangedFlags before the menu is redrawn.
        PlaylistUi.PlaylistItemMenu(entry, current, deviceInfo, onUse, onEdit, onDelete, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
