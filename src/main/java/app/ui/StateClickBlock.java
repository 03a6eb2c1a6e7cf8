package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** The item menu's "edit" on the playlists list: closes the menu and opens the playlist edit screen. */
public final class StateClickBlock implements Function0 {
    public final HomeViewModel vm;
    public final MutableState editing;
    public final int kind;

    public StateClickBlock(HomeViewModel vm, MutableState editing, int kind) {
        this.vm = vm;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        editing.setValue(null);
        vm.navigate(PlaylistsRoute.INSTANCE, "playlists");
        return Unit.INSTANCE;
    }
}
