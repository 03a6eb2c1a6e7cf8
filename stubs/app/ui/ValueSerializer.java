/* Stand-in: the library copies' second name for kotlinx.serialization's KSerializer, for an element serializer. */
package app.ui;

public interface ValueSerializer extends KSerializer {
}
