/* Stand-in for Kotlin's bound function reference (FunctionReferenceImpl) to a method without arguments: invoking it calls that method on the receiver. */
package app.ui;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Method method = receiver.getClass().getDeclaredMethod(getName());
            method.setAccessible(true);
            method.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + getName() + " on " + receiver, e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
