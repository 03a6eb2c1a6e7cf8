/*
 * Function reference that records isCtrlPressed on SerializerBuilder by name and signature,
 * passing every part to FunctionReference.
 */
package app.ui;

public final class CtrlPressedReference extends FunctionReference {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // An instance is built when the class loads, and the result is not kept.
        new CtrlPressedReference(ReflectionFactoryHolder.INSTANCE, SerializerBuilder.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public CtrlPressedReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
