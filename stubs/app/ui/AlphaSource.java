/* Stand-in for Compose material's ripple alpha provider as the ripple node keeps it. */
package app.ui;

public interface AlphaSource {
}
