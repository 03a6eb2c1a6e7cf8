/* Stand-in for the flow collector that hands each playback event to its request. */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RequestCollector implements FlowCollector<Object> {
    private final PlaybackRequest request;

    public RequestCollector(int kind, PlaybackRequest request) {
        this.request = request;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        request.onEvent(value);
        return Unit.INSTANCE;
    }
}
