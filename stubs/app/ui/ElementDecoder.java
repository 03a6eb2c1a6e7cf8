/* Stand-in: the library copies' second name for kotlinx.serialization's CompositeDecoder, with the inline-element decoder. */
package app.ui;

public interface ElementDecoder extends Decoder {
    Source decodeInlineElement(SerialDescriptor descriptor, int index);
}
