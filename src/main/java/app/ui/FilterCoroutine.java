/*
 * Coroutine body that keeps the LiveStream items whose categoryId is not in the excluded set. It
 * returns a new list in the original order. invoke builds a fresh copy bound to the given
 * continuation and runs it at once with Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final Set excluded;

    public FilterCoroutine(List list, Set set, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.excluded = set;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any filtering starts.
        ResultKt.throwOnFailure(result);
        Collection filtered = new ArrayList();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every item must be a LiveStream, or the cast throws ClassCastException.
            LiveStream stream = (LiveStream) item;
            // Membership is tested through CollectionsKt.contains over the set as an Iterable.
            if (!CollectionsKt.contains((Iterable) this.excluded, stream.categoryId)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the captured list, the set and the new continuation
        // carry over.
        return new FilterCoroutine(this.items, this.excluded, continuation);
    }
}
