/* Stand-in for kotlinx.serialization's BooleanArrayBuilder. */
package app.ui;

import java.util.Arrays;

public final class BooleanBuilder extends PrimitiveArrayBuilder {
    /**
     * Starts empty; kotlinx.serialization's builder starts from given data.
     */
    public boolean[] buffer = new boolean[0];

    @Override
    public int capacity() {
        return buffer.length;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
