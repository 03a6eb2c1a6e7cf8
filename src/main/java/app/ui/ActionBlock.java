package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * The playlist screens' list actions. Kind 0 is a card's click: unless an action runs, it opens the
 * item menu for the entry. Kinds 1 and 2 are the menu's delete: they close the menu and ask for
 * confirmation.
 */
public final class ActionBlock implements Function0 {
    public final Playlist entry;
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public ActionBlock(Playlist entry, MutableState first, MutableState second, int kind) {
        this.entry = entry;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            if (!(Boolean) first.getValue()) {
                second.setValue(entry);
            }
        } else {
            first.setValue(null);
            second.setValue(entry);
        }
        return Unit.INSTANCE;
    }
}
