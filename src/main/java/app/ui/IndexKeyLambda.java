/* The key lambda of itemsIndexed(list, key): a playlist's key is its id with its index, so equal ids stay apart. */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class IndexKeyLambda implements Function2 {
    public final int kind;

    public IndexKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        return ((Playlist) item).getId() + "_" + index;
    }
}
