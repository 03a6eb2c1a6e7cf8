/*
 * Coroutine body that filters a captured list with ItemFilter(14) through ListUtils.t1, passes the
 * result with 4 to ListUtils.u1, and returns that value without suspending.
 */
package app.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemTransform extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final List list;

    public ItemTransform(List list, Continuation continuation) {
        super(2, continuation);
        this.list = list;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        return ((ItemTransform) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance that shares the same list and is bound to the
        // new continuation.
        return new ItemTransform(this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        ItemFilter filter = new ItemFilter(14);
        return ListUtils.u1(ListUtils.t1(this.list, filter), 4);
    }
}
