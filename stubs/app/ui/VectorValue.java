/* Stand-in for Compose's AnimationVector (animation-core; not served here): a fixed number of float components. */
package app.ui;

public final class VectorValue {
    private final float[] values;

    public VectorValue(int size) {
        this.values = new float[size];
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }
}
