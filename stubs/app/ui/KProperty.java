/* Stand-in: the library copies' name for kotlin.reflect.KProperty as their property references give it. */
package app.ui;

public interface KProperty {
}
