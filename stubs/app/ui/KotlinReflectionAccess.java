/* Stand-in: the library copies' name for the reflected-object access of a kotlin property reference. */
package app.ui;

public interface KotlinReflectionAccess {
    KProperty getReflected();
}
