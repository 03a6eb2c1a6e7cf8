/*
 * Stand-in for kotlin.jvm.internal.PropertyReference as the library copies call it: the receiver,
 * owner, name and signature of a property reference, whether it names a synthetic Java property
 * (flag 2), and compute, which gives the reference itself since kotlin-reflect is not present.
 */
package app.ui;

public abstract class PropertyReferenceBase implements KProperty {
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean syntheticJavaProperty;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    public KProperty compute() {
        return this;
    }
}
