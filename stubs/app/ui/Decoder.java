/* Stand-in for kotlinx.serialization's CompositeDecoder as the library copies call it: element indices (-1 at the end), elements and the end. */
package app.ui;

public interface Decoder {
    int readIndex(SerialDescriptor descriptor);

    void endRead(SerialDescriptor descriptor);

    boolean decodeBooleanElement(int index, SerialDescriptor descriptor);
}
