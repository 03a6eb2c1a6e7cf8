/*
 * Stand-in for the collector a library copy's preload (PreloadContinuation) collects its host's
 * updates into: each update counts as a pending result. The other two counters, the host and the
 * mode are kept; nothing shows their use.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreloadCollector implements FlowCollector<Object> {
    public final Ref.IntRef pendingResult;
    public final Ref.IntRef replaceQueue;
    public final Ref.IntRef inFlight;
    public final PreloadHost host;
    public final int mode;

    public PreloadCollector(Ref.IntRef pendingResult, Ref.IntRef replaceQueue, Ref.IntRef inFlight, PreloadHost host, int mode) {
        this.pendingResult = pendingResult;
        this.replaceQueue = replaceQueue;
        this.inFlight = inFlight;
        this.host = host;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        pendingResult.element++;
        return Unit.INSTANCE;
    }
}
