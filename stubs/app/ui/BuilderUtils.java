/* Stand-in: the library copies' second name for PrimitiveArrayBuilder.ensureCapacity$default (ArrayBuilderSupport). */
package app.ui;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void ensureCapacity(PrimitiveArrayBuilder builder) {
        ArrayBuilderSupport.ensureCapacityDefault(builder);
    }
}
