/* Stand-in for kotlinx.serialization's Decoder as the library copies call it: single values and the start of a structure. */
package app.ui;

public interface Source {
    Decoder beginRead(SerialDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();
}
