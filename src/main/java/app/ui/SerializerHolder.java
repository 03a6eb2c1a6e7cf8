/*
 * Returns the shared SerializerImpl instance on every call to serializer.
 */
package app.ui;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
