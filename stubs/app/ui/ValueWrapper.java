/* Stand-in for the library copies' merged lambda that returns a fixed value (the seed of generateSequence). */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueWrapper implements Function0<Object> {
    public final int kind;
    public final Object value;

    public ValueWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
