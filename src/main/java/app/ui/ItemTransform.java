package app.ui;

import java.util.List;

import app.ui.Kj;
import app.ui.Le0;
import app.ui.Lj;
import app.ui.Wi;
import app.ui.ew;
import app.ui.qk0;

/**
 * Coroutine step that filters the list and keeps at most 4 results.
 */
public final class ItemTransform extends Le0 implements ew {
    public final List list;

    public ItemTransform(List list, Wi continuation) {
        super(2, continuation);
        this.list = list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Creates a fresh copy bound to the continuation before running, so each call keeps its
        // own state.
        return ((ItemTransform) i((Kj) obj, (Wi) obj2)).k(qk0.a);
    }

    @Override
    public final Wi i(Object obj, Wi continuation) {
        return new ItemTransform(this.list, continuation);
    }

    @Override
    public final Object k(Object obj) {
        Lj coroutineSingletons = Lj.COROUTINE_SUSPENDED;
        Dimens.W(obj);
        ItemFilter filter = new ItemFilter(14);
        return ListUtils.u1(ListUtils.t1(this.list, filter), 4);
    }
}
