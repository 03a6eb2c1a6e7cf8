/*
 * Stand-in for the collector a library copy's StreamLoadJob collects into: each value becomes the
 * source's value. The options, config and listener it is given are kept; nothing shows their use.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StreamCollector implements FlowCollector<Object> {
    public final StreamSource source;
    public final OptionsHolder options;
    public final Object config;
    public final ListenerHolder listener;
    public final int kind;

    public StreamCollector(StreamSource source, OptionsHolder options, Object config, ListenerHolder listener, int kind) {
        this.source = source;
        this.options = options;
        this.config = config;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        source.setValue(value);
        return Unit.INSTANCE;
    }
}
