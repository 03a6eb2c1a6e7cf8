/*
 * Property reference to a synthetic Java property; invoke runs the reflection-support check first
 * and never returns a value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SyntheticJavaPropertyRef extends PropertyReferenceBase implements KotlinReflectionAccess, Function1 {
    public SyntheticJavaPropertyRef(String name, String signature) {
        super(ReflectionFactoryHolder.NO_RECEIVER, JavaSyntheticPropertyOwner.class, name, signature, 1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ensureReflectionSupported();
        throw null;
    }

    /**
     * Throws for synthetic Java properties. Otherwise compute() resolves the reflected property,
     * and getting this same object back means no reflection implementation is present, which also
     * throws. Any other result is checked the same way, recursively.
     */
    public final void ensureReflectionSupported() {
        if (syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KProperty reflected = compute();
        if (reflected == this) {
            throw new KotlinReflectionNotFound("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticJavaPropertyRef) (KotlinReflectionAccess) reflected).ensureReflectionSupported();
    }

    @Override
    public final KProperty getReflected() {
        LambdaReflection.factory.getClass();
        return this;
    }
}
