/*
 * Captures the form values and callbacks of a save so they can run later as a suspend block.
 * invoke forwards all of them, plus the continuation it receives, to PlaylistTasksKt.savePlaylist.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** The save job of the add and edit dialogs (a suspend lambda run in the screen's scope). */
public final class SavePlaylistBlock implements Function2 {
    public final String kind;
    public final Playlist item;
    public final String url;
    public final String username;
    public final String password;
    public final String name;
    /**
     * Passed on to savePlaylist together with status and loading.
     */
    public final Function0 onDone;
    public final MutableState status;
    public final MutableState loading;

    public SavePlaylistBlock(String kind, Playlist item, String url, String username, String password, String name, Function0 onDone, MutableState status, MutableState loading, Continuation continuation) {
        this.kind = kind;
        this.item = item;
        this.url = url;
        this.username = username;
        this.password = password;
        this.name = name;
        this.onDone = onDone;
        this.status = status;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The return value is savePlaylist's own result. Because it is a suspend call, that result
        // may be the coroutine suspension marker rather than a finished value.
        return PlaylistTasksKt.savePlaylist(kind, item, url, username, password, name, onDone, status, loading, (Continuation) continuation);
    }
}
