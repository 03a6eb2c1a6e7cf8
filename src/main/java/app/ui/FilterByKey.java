/*
 * Coroutine body that keeps the LiveStream items whose normalized streamName matches key under
 * SearchUtils.containsQuery, returning them in their original order as a new list. It finishes in
 * one step without suspending, so its result is the list itself.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterByKey extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final List items;
    public final String key;

    public FilterByKey(String query, List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.key = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same key and items.
        return new FilterByKey(this.key, this.items, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        return ((FilterByKey) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        Collection arrayList = new ArrayList();
        for (Object obj2 : this.items) {
            // Only the stream name goes through normalizeText, key is passed as given; every item
            // must be a LiveStream, and empty items yield an empty list.
            if (SearchUtils.containsQuery(SearchUtils.normalizeText(((LiveStream) obj2).streamName), this.key)) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
