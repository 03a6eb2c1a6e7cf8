/* Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growing array, its position, and the array it builds. */
package app.ui;

public abstract class PrimitiveArrayBuilder {
    public int position;

    public abstract int capacity();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract Object build();
}
