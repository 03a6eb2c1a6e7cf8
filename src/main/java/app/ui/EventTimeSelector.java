package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Sort key of the live-today row: an event's start, where one already on air at now counts as
 * starting now, so every live event comes first.
 */
public final class EventTimeSelector implements Function1 {
    public final long now;
    public final int kind;

    public EventTimeSelector(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return Math.max(((LiveEvent) event).start, now);
    }
}
