/*
 * Coroutine body that calls TmdbRows.buildRows with a name, row input, item list, two sets and
 * four callbacks, and returns what the build produced. create copies every captured argument into
 * a new instance bound to the given continuation and records the scope. invoke runs that copy
 * immediately with Unit. A throwable from buildRows is caught and ends as an empty list rather
 * than propagating from the body.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PluginLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    /**
     * Filled in by create with the receiver scope before invokeSuspend runs.
     */
    public Object scope;
    public final Set keys;
    public final Set ids;
    public final String name;
    public final Function1 onError;
    public final Function1 onFinish;
    public final Function1 onStart;
    public final Function1 onSuccess;
    public final RowsInput config;
    public final List items;

    public PluginLoader(String string, RowsInput set, List list, Set set2, Set set3, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Continuation continuation) {
        super(2, continuation);
        this.name = string;
        this.config = set;
        this.items = list;
        this.keys = set2;
        this.ids = set3;
        this.onStart = callback;
        this.onSuccess = callback2;
        this.onError = callback3;
        this.onFinish = callback4;
    }

    @Override
    public final Object invoke(CoroutineScope object, Continuation<Object> object2) {
        // Each invoke runs a fresh instance from create, so the captured arguments are reused and
        // no per-run state carries over.
        return ((PluginLoader) this.create(object, object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String string = this.name;
        RowsInput set = this.config;
        List list = this.items;
        Set set2 = this.keys;
        Set set3 = this.ids;
        Function1 callback = this.onStart;
        Function1 callback2 = this.onSuccess;
        Function1 callback3 = this.onError;
        Function1 callback4 = this.onFinish;
        PluginLoader pluginLoad = new PluginLoader(string, set, list, set2, set3, callback, callback2, callback3, callback4, continuation);
        pluginLoad.scope = object;
        return pluginLoad;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before the build
        // starts.
        ResultKt.throwOnFailure(object);
        CoroutineScope scope = (CoroutineScope)this.scope;
        String string = this.name;
        RowsInput set = this.config;
        List list = this.items;
        Set set2 = this.keys;
        Set set3 = this.ids;
        Function1 callback = this.onStart;
        Function1 callback2 = this.onSuccess;
        Function1 callback3 = this.onError;
        Function1 callback4 = this.onFinish;
        Object result;
        // buildRows runs directly in this body without suspending. Catching Throwable also turns
        // Errors and CancellationException into the failure value.
        try {
            result = TmdbRows.buildRows(string, set, list, set2, set3, callback, callback2, callback3, callback4);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        // a failed build yields the empty value instead
        List empty = CollectionsKt.emptyList();
        // A wrapped failure is replaced by the empty list, so callers cannot tell an error from an empty
        // result.
        return result instanceof Result.Failure ? empty : result;
    }
}
