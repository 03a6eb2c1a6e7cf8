/* Stand-in for kotlinx.serialization's AbstractEncoder as the library copies call it: the encoder of an inline element. */
package app.ui;

public interface EncoderBase extends ElementEncoder {
    StructuredEncoder encodeInlineElement(SerialDescriptor descriptor, int index);
}
