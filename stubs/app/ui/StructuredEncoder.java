/* Stand-in for kotlinx.serialization's Encoder/CompositeEncoder as the library copies call them: element starts and single values. */
package app.ui;

public interface StructuredEncoder extends Encoder {
    void encodeElement(int index, SerialDescriptor descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);
}
