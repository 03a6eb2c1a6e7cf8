/*
 * Suspend lambda that calls PlaylistLoader.fetchPlaylist once inside a coroutine and passes any
 * thrown error to ResultKt.createFailure. create builds a fresh copy bound to the given scope, and
 * invoke runs that copy's body. The body returns Unit without suspending.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshCacheLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final PlaylistLoader loader;

    public RefreshCacheLambda(PlaylistLoader loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        RefreshCacheLambda refreshCacheLambda = (RefreshCacheLambda) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The copy's result is ignored and Unit is returned, since the body never returns the
        // suspended marker.
        refreshCacheLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        RefreshCacheLambda refreshCacheLambda = new RefreshCacheLambda(this.loader, continuation);
        refreshCacheLambda.scope = coroutineScope;
        return refreshCacheLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PlaylistLoader loader = this.loader;
        try {
            PlaylistLoader.fetchPlaylist(loader);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
