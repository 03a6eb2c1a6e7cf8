/*
 * Serializes boolean arrays element by element on top of a shared array-serializer base. Decoding
 * appends each value to a growable builder, and encoding writes each element under its index. The
 * base decides when collectionSize, empty, toBuilder and readElement are called, and this class
 * supplies only the boolean-specific steps.
 */
package app.ui;

public final class BooleanArraySerializer extends ArraySerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanDescriptor.INSTANCE);

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        SettingsScreens.checkParameterNotNull(zArr, "<this>");
        return zArr.length;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void readElement(Decoder decoder, int i, Object obj) {
        BooleanBuilder booleanBuilder = (BooleanBuilder) obj;
        SettingsScreens.checkParameterNotNull(booleanBuilder, "builder");
        boolean value = decoder.decodeBooleanElement(i, this.descriptor);
        // Grows the buffer before the write, so the post-incremented position never runs past its
        // end.
        ArrayBuilderSupport.ensureCapacityDefault(booleanBuilder);
        booleanBuilder.buffer[booleanBuilder.position++] = value;
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        SettingsScreens.checkParameterNotNull(encoder, "encoder");
        SettingsScreens.checkParameterNotNull(zArr, "content");
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            boolean z = zArr[i2];
            StructuredEncoder structuredEncoder = (StructuredEncoder) encoder;
            SerialDescriptor serialDescriptor = this.descriptor;
            SettingsScreens.checkParameterNotNull(serialDescriptor, "descriptor");
            structuredEncoder.encodeElement(i2, serialDescriptor);
            structuredEncoder.encodeBoolean(z);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        SettingsScreens.checkParameterNotNull(zArr, "<this>");
        BooleanBuilder booleanBuilder = new BooleanBuilder();
        // Reuses the given array as the buffer with position at its end, so later reads append
        // after the existing elements, and ensureCapacity(10) is applied after that.
        booleanBuilder.buffer = zArr;
        booleanBuilder.position = zArr.length;
        booleanBuilder.ensureCapacity(10);
        return booleanBuilder;
    }
}
