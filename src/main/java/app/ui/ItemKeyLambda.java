/* The key lambda of the grid's items(list, key): hands the item on to the caller's key callback. */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1 {
    public final Function1 callback;

    public ItemKeyLambda(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object item) {
        return callback.invoke(item);
    }
}
