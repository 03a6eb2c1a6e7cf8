/*
 * A mutable, serializable box for one value. Its text form is the value's own, or "null" when the
 * box is empty.
 */
package app.ui;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
