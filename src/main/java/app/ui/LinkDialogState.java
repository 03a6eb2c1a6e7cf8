package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/** The M3U link dialog: saves the link and its name for a new playlist or the edited one. */
public final class LinkDialogState {
    public final Context context;
    public final CoroutineScope scope;
    public final Playlist entry;
    public final MutableState loading;
    public final MutableState status;

    public LinkDialogState(Context context, CoroutineScope scope, Playlist entry, MutableState loading, MutableState status) {
        this.context = context;
        this.scope = scope;
        this.entry = entry;
        this.loading = loading;
        this.status = status;
    }

    public void save(String url, String name) {
        PlaylistUi.savePlaylistEntry(scope, loading, status, "link", entry, url, "", "", name, null);
    }
}
