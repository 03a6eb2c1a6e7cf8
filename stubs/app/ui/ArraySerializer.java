/*
 * Stand-in for kotlinx.serialization's PrimitiveArraySerializer, on the AbstractFoldTask copy (its
 * collection deserializer base): the fold reads elements into the builder through readElement,
 * and serialize writes them through writeContent. The copies name some members twice
 * (collectionSize/getSize, and readElement/writeContent for either decoder or encoder name); each
 * name hands on to the other, and a subclass overrides one of them.
 */
package app.ui;

import java.util.Iterator;

public abstract class ArraySerializer extends AbstractFoldTask {
    public final SerialDescriptor descriptor;

    public ArraySerializer(KSerializer elementSerializer) {
        this.descriptor = new PrimitiveDescriptor(elementSerializer.getDescriptor().getSerialName() + "Array",
                kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE);
    }

    public abstract Object empty();

    public abstract Object toBuilder(Object array);

    public int collectionSize(Object array) {
        return getSize(array);
    }

    public int getSize(Object array) {
        return collectionSize(array);
    }

    public void readElement(Decoder decoder, int index, Object builder) {
        readElement((ElementDecoder) decoder, index, builder);
    }

    public void readElement(ElementDecoder decoder, int index, Object builder) {
        readElement((Decoder) decoder, index, builder);
    }

    public void writeContent(Encoder encoder, Object array, int size) {
        writeContent((ElementEncoder) encoder, array, size);
    }

    public void writeContent(ElementEncoder encoder, Object array, int size) {
        writeContent((Encoder) encoder, array, size);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StructuredEncoder encoder, Object value) {
        writeContent(encoder, value, collectionSize(value));
    }

    @Override
    public final Iterator iterator(Object array) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final int size(Object array) {
        return collectionSize(array);
    }

    @Override
    public final int getBaseIndex(Object builder) {
        return ((PrimitiveArrayBuilder) builder).position;
    }

    @Override
    public final Object createAccumulator() {
        return toBuilder(empty());
    }

    @Override
    public final Object openCursor(Object array) {
        return toBuilder(array);
    }

    @Override
    public final Object finish(Object builder) {
        return ((PrimitiveArrayBuilder) builder).build();
    }

    @Override
    public final void accumulate(Decoder decoder, int index, Object builder) {
        readElement(decoder, index, builder);
    }
}
