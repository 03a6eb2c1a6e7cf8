/* Stand-in: the library copies' name for kotlin.Lazy, handed on to it. */
package app.ui;

public interface LazyValue extends kotlin.Lazy<Object> {
}
