/* Stand-in for kotlinx.serialization's UByteArrayBuilder. */
package app.ui;

import java.util.Arrays;

/**
 * Starts with an empty buffer, unlike kotlinx's builder, whose constructor takes one.
 */
public final class UnsignedByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] buffer = new byte[0];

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
        return new ByteArrayHolder(Arrays.copyOf(buffer, position));
    }
}
