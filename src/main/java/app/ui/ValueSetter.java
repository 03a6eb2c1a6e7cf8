package app.ui;

/**
 * A value holder that can also be written.
 */
public interface ValueSetter extends ValueHolder {
    void setValue(Object obj);
}
