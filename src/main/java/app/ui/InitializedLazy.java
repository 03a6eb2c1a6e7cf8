package app.ui;

import java.io.Serializable;

/**
 * Lazy value that already holds its value, so getValue never computes anything.
 */
public final class InitializedLazy implements LazyValue, Serializable {
    public final StoredValue value;

    public InitializedLazy(StoredValue value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints "null" when the value is null.
        return String.valueOf(this.value);
    }
}
