package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;


/** The item menu's "use" on the playlist edit screen: closes the menu, logs in, then goes back. */
public final class EditBlock implements Function0 {
    public final Playlist entry;
    public final MutableState editing;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState status;
    public final HomeViewModel vm;
    public final Function0 onBack;

    public EditBlock(Playlist entry, MutableState editing, Context context, CoroutineScope scope, MutableState loading, MutableState status, HomeViewModel vm, Function0 onBack) {
        this.entry = entry;
        this.editing = editing;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.status = status;
        this.vm = vm;
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        editing.setValue(null);
        PlaylistTasksKt.launchUse(scope, context, entry, status, loading, onBack);
        return Unit.INSTANCE;
    }
}
