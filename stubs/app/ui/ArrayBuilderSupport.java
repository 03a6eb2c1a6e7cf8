/* Stand-in for kotlinx.serialization's PrimitiveArrayBuilder.ensureCapacity$default: room for one more element. */
package app.ui;

public final class ArrayBuilderSupport {
    private ArrayBuilderSupport() {
    }

    public static void ensureCapacityDefault(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
