package app.ui;

import app.ui.Kj;
import app.ui.Le0;
import app.ui.Lj;
import app.ui.Wi;
import app.ui.ew;
import app.ui.iK;
import app.ui.qk0;

/**
 * Coroutine body that releases the resource once and reports, rather than rethrows, any failure.
 */
public final class CloseResourceCoroutine extends Le0 implements ew {
	public Object upstreamValue;
	public final Releasable resource;

	public CloseResourceCoroutine(Releasable releasable, Wi continuation) {
		super(2, continuation);
		this.resource = releasable;
	}

	@Override
	public final Object h(Object obj, Object obj2) {
		CloseResourceCoroutine closeResourceCoroutine = (CloseResourceCoroutine) i((Kj) obj, (Wi) obj2);
		qk0 unit = qk0.a;
		closeResourceCoroutine.k(unit);
		return unit;
	}

	@Override
	public final Wi i(Object obj, Wi continuation) {
		CloseResourceCoroutine closeResourceCoroutine = new CloseResourceCoroutine(this.resource, continuation);
		// The upstream value is stored on the fresh copy, so each invocation works on its own
		// instance.
		closeResourceCoroutine.upstreamValue = obj;
		return closeResourceCoroutine;
	}

	@Override
	public final Object k(Object obj) {
		Lj ljVar = Lj.COROUTINE_SUSPENDED;
		iK.W(obj);
		Kj coroutineScope = (Kj) this.upstreamValue;
		// A throw from release is handed to iK.q and the coroutine still completes with unit.
		try {
			this.resource.release();
		} catch (Throwable th) {
			iK.q(th);
		}
		return qk0.a;
	}
}
