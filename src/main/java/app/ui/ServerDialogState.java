/*
 * Holds what the server dialog needs to save a playlist: the edited entry (null for a new one),
 * the coroutine scope, and the loading and status states the save works with.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/** The server dialog: saves address, user and password for a new playlist or the edited one. */
public final class ServerDialogState {
    public final Context context;
    public final CoroutineScope scope;
    public final Playlist entry;
    public final MutableState loading;
    public final MutableState status;

    public ServerDialogState(Context context, CoroutineScope scope, Playlist entry, MutableState loading, MutableState status) {
        this.context = context;
        this.scope = scope;
        this.entry = entry;
        this.loading = loading;
        this.status = status;
    }

    public void save(String server, String user, String password) {
        // Saves with the type "xtream". An edited entry keeps its name and a new one gets an empty
        // name. The scope, loading and status are passed straight to PlaylistUi.savePlaylistEntry.
        PlaylistUi.savePlaylistEntry(scope, loading, status, "xtream", entry, server, user, password, entry != null ? entry.getName() : "", null);
    }
}
