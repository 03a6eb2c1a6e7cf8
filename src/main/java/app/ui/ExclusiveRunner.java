/*
 * Pairs a reference that starts null with a lock. runExclusive wraps the callback in an
 * ExclusiveAction for this runner and runs it through ClipModifier.withContext.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.Continuation;

public final class ExclusiveRunner {
	public final AtomicReference pending = new AtomicReference(null);
	public final ReentrantLock lock = new ReentrantLock();

	public static Object runExclusive(ExclusiveRunner exclusiveRunner, Callback callback, Continuation continuation) {
		// Throws NullPointerException up front when the runner is null.
		exclusiveRunner.getClass();
		return ClipModifier.withContext(new ExclusiveAction(exclusiveRunner, callback, null), continuation);
	}
}
