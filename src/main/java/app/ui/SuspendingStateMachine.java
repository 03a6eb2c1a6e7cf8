/*
 * Continuation object for NetworkDiagnostics.checkDns. Each resume stores the incoming result in
 * stored, sets the sign bit of label while keeping its lower bits, and calls checkDns again with
 * this object.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateMachine extends ContinuationImpl {
	public Object result;
	public final NetworkDiagnostics owner;
	public Object stored;
	public int label;

	public SuspendingStateMachine(NetworkDiagnostics networkDiagnostics, Continuation continuationBase) {
		super(continuationBase);
		this.owner = networkDiagnostics;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.stored = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.checkDns(this);
	}
}
