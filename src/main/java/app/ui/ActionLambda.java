package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * A button's action on four captured values, by kind. Kind 3 (the playlists' add card): the add
 * dialog, with the loading and status states. Kind 5 (the update dialog): installs the downloaded
 * file and closes the dialog.
 */
public final class ActionLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            PlaylistUi.showAddOrEditDialog((Context) second, (CoroutineScope) third, null, (MutableState) first, (MutableState) fourth);
            return Unit.INSTANCE;
        }
        PermissionGrantedState download = new PermissionGrantedState(((NoPermissionScreen) first).file);
        return new InstallAction(download, (Context) second, (Function0) third, (MutableState) fourth, 6).invoke();
    }
}
