/* Stand-in: the library copies' name for kotlin.jvm.internal.Reflection's factory, handed on to the stdlib's ReflectionFactory. */
package app.ui;

import kotlin.jvm.internal.ReflectionFactory;

public final class LambdaReflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private LambdaReflection() {
    }
}
