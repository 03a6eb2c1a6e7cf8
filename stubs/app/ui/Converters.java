/* Stand-in for Compose's VectorConverters (animation-core): the Float converter (Float <-> AnimationVector1D). */
package app.ui;

public final class Converters {
    public static final ValueConverter floatConverter = new ValueConverter(
            value -> new FloatVector1D(((Number) value).floatValue()),
            vector -> ((FloatVector1D) vector).value);

    private Converters() {
    }

    /** The converters' companion as the code reads it (VectorConverters' Float converter). */
    public static final ValueConverter DEFAULT = floatConverter;
}
