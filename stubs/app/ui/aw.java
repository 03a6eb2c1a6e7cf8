/* Stand-in for the transform a joinTo takes (Kotlin's Function1 under the code's short name): b turns a value into its text. */
package app.ui;

public interface aw {
    Object b(Object value);
}
