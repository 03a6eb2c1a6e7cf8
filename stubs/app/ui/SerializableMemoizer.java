/* Stand-in for Guava's serializable MemoizingSupplier; Memoizer does the work. */
package app.ui;

import java.io.Serializable;

public final class SerializableMemoizer extends Memoizer implements Serializable {
    public SerializableMemoizer(ValueSupplier delegate) {
        super(delegate);
    }
}
