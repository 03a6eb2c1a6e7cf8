/* Stand-in for Compose's Saver made by listSaver (compose-runtime-saveable): a value to a list and back. */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateSaver {
    private final Function2 save;
    private final Function1 restore;

    public StateSaver(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public List save(Object value) {
        return (List) save.invoke(null, value);
    }

    public Object restore(List saved) {
        return restore.invoke(saved);
    }
}
