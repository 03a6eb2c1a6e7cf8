/*
 * Serializer for byte arrays wrapped in ByteArrayHolder, which handles each byte as an inline
 * element of the descriptor through UnsignedByteSerializer. Decoding goes through
 * UnsignedByteArrayBuilder: toBuilder seeds it from an existing array with the position at its
 * end, and readElement appends one decoded byte at a time.
 */
package app.ui;

public final class UnsignedByteArraySerializer extends ArraySerializer {
    public static final UnsignedByteArraySerializer INSTANCE =
            new UnsignedByteArraySerializer(UnsignedByteSerializer.INSTANCE);

    @Override
    public void readElement(ElementDecoder decoder, int i, Object obj) {
        UnsignedByteArrayBuilder builder = (UnsignedByteArrayBuilder) obj;
        // Capacity is ensured before the write so the slot at position exists; position then moves
        // one past the stored byte.
        byte p = decoder.decodeInlineElement(descriptor, i).decodeByte();
        BuilderUtils.ensureCapacity(builder);
        byte[] bArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        bArr[i2] = p;
    }

    @Override
    public int getSize(Object obj) {
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        return bArr.length;
    }

    @Override
    public Object empty() {
        return new ByteArrayHolder(new byte[0]);
    }

    @Override
    public Object toBuilder(Object obj) {
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        UnsignedByteArrayBuilder builder = new UnsignedByteArrayBuilder();
        builder.buffer = bArr;
        builder.position = bArr.length;
        // Reserves room before the next appended element, since the seeded buffer starts exactly
        // full.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int i) {
        // Writes only the first i bytes, each as its own inline element.
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        for (int i2 = 0; i2 < i; i2++) {
            ((EncoderBase) encoder).encodeInlineElement(descriptor, i2).encodeByte(bArr[i2]);
        }
    }

    public UnsignedByteArraySerializer(ValueSerializer serializer) {
        super(serializer);
    }
}
