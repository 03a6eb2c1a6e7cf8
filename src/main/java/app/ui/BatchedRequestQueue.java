/*
 * Collects suspended requests into batches. The first request on an empty queue starts the source,
 * later ones wait, and resumeAll completes the whole batch with each callback's result for one
 * value. A failure, whether thrown by the source's start or passed to failAll, is kept and
 * completes both waiting and later requests. List and failure state are read and changed only
 * under lock.
 */
package app.ui;

import okhttp3.Request;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import app.ui.Aj;
import app.ui.Lj;
import app.ui.cc;
import app.ui.eN;
import app.ui.iK;
import app.ui.zj;

public final class BatchedRequestQueue implements RequestScheduler {
	/**
	 * Requests waiting for the next resumeAll. resumeAll swaps this list with spare, so the same
	 * two lists are reused instead of being reallocated.
	 */
	public ArrayList pending;
	public ArrayList spare;
	/**
	 * Holds the first error seen. Nothing here clears it, and every later request is completed
	 * with it.
	 */
	public Throwable failure;
	public final Source source;
	public final Object lock = new Object();
	/**
	 * Set to 1 when a request arrives on an empty list, and to 0 when the batch is drained or
	 * failed.
	 */
	public final AtomicCounter pendingCount = new AtomicCounter(0);

	public BatchedRequestQueue(Source source) {
		this.source = source;
		this.pending = new ArrayList();
		this.spare = new ArrayList();
	}

	public static final void failAll(BatchedRequestQueue batchedRequestQueue, Throwable th) {
		synchronized (batchedRequestQueue.lock) {
			// Only the first failure is recorded; later calls leave the state untouched.
			if (batchedRequestQueue.failure == null) {
				batchedRequestQueue.failure = th;
				ArrayList arrayList = batchedRequestQueue.pending;
				int size = arrayList.size();
				for (int i = 0; i < size; i++) {
					((Request) arrayList.get(i)).continuation.r(iK.q(th));
				}
				batchedRequestQueue.pending.clear();
				batchedRequestQueue.pendingCount.set(0);
			}
		}
	}

	@Override
	public final Object t(Object obj, Function2 function2) {
		return function2.invoke(obj, this);
	}

	@Override
	public final zj d(Aj key) {
		return eN.F(this, key);
	}

	@Override
	public final Aj getKey() {
		return ContextKeys.KEY;
	}

	@Override
	public final CoroutineContext l(Aj key) {
		return eN.R(this, key);
	}

	@Override
	public final CoroutineContext j(CoroutineContext coroutineContext) {
		return eN.X(this, coroutineContext);
	}

	@Override
	public final Object request(Callback callback, ContinuationBase continuationBase) {
		cc cancellableContinuation = new cc(1, CoroutineIntrinsics.intercepted(continuationBase));
		cancellableContinuation.q();
		Request request = new Request(cancellableContinuation, callback);
		Object obj = this.lock;
		registration:
		{
			boolean isEmpty;
			synchronized (obj) {
				Throwable th = this.failure;
				// A queue that has already failed completes the request at once and never
				// registers it or starts the source.
				if (th != null) {
					cancellableContinuation.r(iK.q(th));
					break registration;
				}
				isEmpty = this.pending.isEmpty();
				this.pending.add(request);
				if (isEmpty) {
					this.pendingCount.set(1);
				}
			}
			cancellableContinuation.t(new IndexedAction(this, 12, request));
			// Only the request that found the list empty starts the source. If start throws,
			// failAll also completes this same request.
			if (isEmpty) {
				try {
					this.source.start();
				} catch (Throwable th2) {
					failAll(this, th2);
				}
			}
		}
		Object result = cancellableContinuation.p();
		Lj ljVar = Lj.COROUTINE_SUSPENDED;
		return result;
	}

	// Swaps the pending and spare lists, then completes every pending request with its callback's result.
	public final void resumeAll(long value) {
		synchronized (this.lock) {
			ArrayList arrayList = this.pending;
			// Requests that a callback adds during the loop go into the fresh list. Because that
			// list is empty, such a request starts the source again.
			this.pending = this.spare;
			this.spare = arrayList;
			this.pendingCount.set(0);
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				Request request = (Request) arrayList.get(i);
				Object result;
				try {
					result = request.callback.onFrame(value);
				} catch (Throwable th) {
					// A throwing callback still resumes its request, with a value built from the
					// throwable, so no request is left waiting.
					result = iK.q(th);
				}
				request.continuation.r(result);
			}
			arrayList.clear();
		}
	}
}
