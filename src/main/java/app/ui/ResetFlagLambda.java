/*
 * Coroutine block that marks a LoadTask finished: invokeSuspend sets its done flag and completes
 * its signal with null. invoke first calls create, which makes a fresh instance sharing the same
 * LoadTask, and then runs that instance directly.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadTask loadState;

    public ResetFlagLambda(LoadTask loadState, Continuation continuation) {
        super(2, continuation);
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call ties each run to the continuation passed in, while every copy
        // acts on the same LoadTask.
        ResetFlagLambda resetFlagLambda = (ResetFlagLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Object unit = UnitResult.INSTANCE;
        // The body has no suspension point, so invoke hands back Unit straight away without
        // checking for COROUTINE_SUSPENDED.
        resetFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagLambda(this.loadState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Dimens.throwOnFailure(result);
        LoadTask loadState = this.loadState;
        // done is set before the signal completes, so code resumed by the signal already sees the
        // flag.
        loadState.done = true;
        loadState.signal.complete(null);
        return UnitResult.INSTANCE;
    }
}
