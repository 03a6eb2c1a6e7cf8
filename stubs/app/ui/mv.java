/* Stand-in: the code's short name for Compose's FontFamily.Resolver type (nothing here loads fonts). */
package app.ui;

public interface mv {
}
