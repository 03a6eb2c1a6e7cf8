/* Stand-in for kotlin.reflect.KProperty0 (with its getter) as the library copies call it. */
package app.ui;

public interface GetterProperty extends KProperty {
    Object get();

    Object fetch();

    KProperty asGetter();
}
