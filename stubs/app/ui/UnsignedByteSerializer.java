/* Stand-in for kotlinx.serialization's UByteSerializer: one unsigned byte, carried as its byte. */
package app.ui;

/**
 * Writes the byte plainly, while kotlinx's uses an inline descriptor and encodeInline.
 */
public final class UnsignedByteSerializer implements ValueSerializer {
    public static final UnsignedByteSerializer INSTANCE = new UnsignedByteSerializer();
    public final PrimitiveDescriptor descriptor =
            new PrimitiveDescriptor("kotlin.UByte", kotlinx.serialization.descriptors.PrimitiveKind.BYTE.INSTANCE);

    private UnsignedByteSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(StructuredEncoder encoder, Object value) {
        encoder.encodeByte((Byte) value);
    }

    @Override
    public Object deserialize(Source source) {
        return source.decodeByte();
    }
}
