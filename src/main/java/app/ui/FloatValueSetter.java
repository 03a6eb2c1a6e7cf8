/*
 * Applies one fixed float to a target, which must be a FloatSink or the cast fails.
 */
package app.ui;

public final class FloatValueSetter implements ValueApplier {

    public final float value;

    public FloatValueSetter(float value) {
        this.value = value;
    }

    @Override
    public final void apply(Object obj) {
        ((FloatSink) obj).setValue(this.value);
    }
}
