/*
 * Click action for a playlist item's menu. Setting editing to null closes the menu. The entry's
 * use task is then launched in the given scope and reports through the status and loading states.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;


/** The item menu's "use" on the playlists list: closes the menu and logs in with the playlist. */
public final class LinkSaveBlock implements Function0 {
    public final Playlist entry;
    public final MutableState editing;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState status;
    public final HomeViewModel vm;

    public LinkSaveBlock(Playlist entry, MutableState editing, Context context, CoroutineScope scope, MutableState loading, MutableState status, HomeViewModel vm) {
        this.entry = entry;
        this.editing = editing;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.status = status;
        this.vm = vm;
    }

    @Override
    public Object invoke() {
        editing.setValue(null);
        // The context, entry and both states go to launchUse; the trailing argument is passed as
        // null.
        PlaylistTasksKt.launchUse(scope, context, entry, status, loading, null);
        return Unit.INSTANCE;
    }
}
