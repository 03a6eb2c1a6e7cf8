/* Stand-in for kotlinx.serialization's SerialDescriptor as the library copies' serializers hold it: its serial name. */
package app.ui;

public interface SerialDescriptor {
    String getSerialName();
}
