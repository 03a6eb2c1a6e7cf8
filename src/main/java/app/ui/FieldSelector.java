package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Second sort key of the live-today row: the event's title, which orders events of the same time.
 */
public final class FieldSelector implements Function1 {
    public final int kind;

    public FieldSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return ((LiveEvent) event).title;
    }
}
