/*
 * Keeps everything a delete confirmation needs so the click can act later: the playlist, whether
 * it is the current one, the dialog state, and the scope, context, view model, loading and status
 * states passed on to PlaylistTasksKt.launchDelete.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;


/** The confirmed delete: closes the dialog and deletes the playlist on the panel (DeleteItemTask). */
public final class DeleteBlock implements Function0 {
    public final Playlist entry;
    public final boolean current;
    public final MutableState deleting;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState status;
    public final Context context;
    public final HomeViewModel vm;

    public DeleteBlock(Playlist entry, boolean current, MutableState deleting, CoroutineScope scope, MutableState loading, MutableState status, Context context, HomeViewModel vm) {
        this.entry = entry;
        this.current = current;
        this.deleting = deleting;
        this.scope = scope;
        this.loading = loading;
        this.status = status;
        this.context = context;
        this.vm = vm;
    }

    /**
     * Takes the same values in another order and hands them to the main constructor unchanged.
     */
    public DeleteBlock(Playlist entry, Context context, boolean current, MutableState deleting, HomeViewModel vm, CoroutineScope scope, MutableState loading, MutableState status) {
        this(entry, current, deleting, scope, loading, status, context, vm);
    }

    @Override
    public Object invoke() {
        // Setting the dialog state to null closes the dialog before the delete is handed off.
        deleting.setValue(null);
        PlaylistTasksKt.launchDelete(scope, context, entry, current, vm, status, loading);
        return Unit.INSTANCE;
    }
}
