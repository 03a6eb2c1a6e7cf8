/* Stand-in for kotlinx.serialization's KSerializer as the library copies implement it. */
package app.ui;

public interface KSerializer {
    SerialDescriptor getDescriptor();

    void serialize(StructuredEncoder encoder, Object value);

    Object deserialize(Source source);
}
