/*
 * Holds a coroutine built from block, with this object as receiver and completion, without
 * starting it; execute later intercepts it and resumes it with Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

public final class DeferredJobHolder extends ExceptionHandler {
	public final Continuation job;

	public DeferredJobHolder(CoroutineContext coroutineContext, Function2 block) {
		super(coroutineContext, false);

		job = ComposeSupport.createCoroutineUnintercepted(this, this, block);
	}

	@Override
	public final void execute() {
		Continuation job = this.job;

		// Starts the lazily created coroutine.
		try {
			Continuation continuation = ComposeSupport.intercepted(job);
			SettingsScreens.resumeContinuation(Unit.INSTANCE, continuation);
			return;
		} catch (Throwable thr) {
			// A failure while starting is first delivered to this holder as the coroutine result,
			// then rethrown.
			resumeWithException(ResultKt.createFailure(thr));
			throw thr;
		}
	}
}
