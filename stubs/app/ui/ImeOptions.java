/* Stand-in for Compose's KeyboardOptions (no keyboard is shown, so it carries nothing). */
package app.ui;

public interface ImeOptions {
}
