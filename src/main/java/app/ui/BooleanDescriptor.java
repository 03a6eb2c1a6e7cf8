/*
 * Serializer for one boolean value: it exposes a single primitive descriptor and hands values
 * straight to the encoder or from the source.
 */
package app.ui;

public final class BooleanDescriptor implements KSerializer {
    public static final BooleanDescriptor INSTANCE = new BooleanDescriptor();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(StructuredEncoder encoder, Object o) {
        // A null or non-Boolean value fails at this cast.
        encoder.encodeBoolean((Boolean) o);
    }

    @Override
    public final Object deserialize(Source source) {
        return source.decodeBoolean();
    }
}
