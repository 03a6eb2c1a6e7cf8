/*
 * A no-argument callback that holds the playlist and the screen state the dialog needs. Invoking
 * it first clears the editing state, then passes the context, scope, playlist, loading and status
 * on to PlaylistUi.showAddOrEditDialog.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;


/** The item menu's "edit": closes the menu and opens the playlist's edit dialog. */
public final class ResetPlayerTask implements Function0 {
    public final Playlist entry;
    public final MutableState editing;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState status;
    public final MutableState loading;

    public ResetPlayerTask(Playlist entry, MutableState editing, Context context, CoroutineScope scope, MutableState status, MutableState loading) {
        this.entry = entry;
        this.editing = editing;
        this.context = context;
        this.scope = scope;
        this.status = status;
        this.loading = loading;
    }

    @Override
    public Object invoke() {
        // Setting editing to null closes the menu, and it happens before the dialog opens.
        editing.setValue(null);
        // The dialog takes loading before status, the reverse of this class's constructor order.
        PlaylistUi.showAddOrEditDialog(context, scope, entry, loading, status);
        return Unit.INSTANCE;
    }
}
