/*
 * Coroutine body that calls release on one Releasable and completes with Unit without ever
 * suspending. invoke builds a fresh instance through create and runs its body on the spot, so each
 * invocation releases the resource once.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseResourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * create sets this to its first argument, which is cast to CoroutineScope.
	 */
	public Object upstreamValue;
	public final Releasable resource;

	public CloseResourceCoroutine(Releasable releasable, Continuation continuation) {
		super(2, continuation);
		this.resource = releasable;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CloseResourceCoroutine closeResourceCoroutine = (CloseResourceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		closeResourceCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Each create copies the captured resource into a new instance.
		CloseResourceCoroutine closeResourceCoroutine = new CloseResourceCoroutine(this.resource, continuation);
		closeResourceCoroutine.upstreamValue = obj;
		return closeResourceCoroutine;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons ljVar = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed incoming result is rethrown here, before release is attempted.
		ResultKt.throwOnFailure(obj);
		CoroutineScope coroutineScope = (CoroutineScope) this.upstreamValue;
		// A throw from release is wrapped as a failure result and the coroutine still completes with unit.
		try {
			this.resource.release();
		} catch (Throwable th) {
			ResultKt.createFailure(th);
		}
		return Unit.INSTANCE;
	}
}
