/* Stand-in: the code's name for kotlin's "no bound receiver" marker of a callable reference. */
package app.ui;

import kotlin.jvm.internal.CallableReference;

public final class ReflectionFactoryHolder {
    public static final Object INSTANCE = CallableReference.NO_RECEIVER;
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private ReflectionFactoryHolder() {
    }
}
