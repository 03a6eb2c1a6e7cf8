/* Stand-in for material3's TextFieldState as TextField's decoration takes it (not kept). */
package app.ui;

public interface FieldState {
}
