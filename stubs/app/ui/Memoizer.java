/* Stand-in for Guava's Suppliers.memoize (NonSerializableMemoizingSupplier): asks the delegate once, then hands on its answer. */
package app.ui;

public class Memoizer implements ValueSupplier {
    public final ValueSupplier delegate;
    private volatile boolean initialized;
    private Object value;

    public Memoizer(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
