/* Stand-in for the applier FloatValueSetter implements: applies itself to the object given. */
package app.ui;

public interface ValueApplier {
    void apply(Object obj);
}
