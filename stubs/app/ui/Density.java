/* Stand-in for Compose's Density (compose-ui unit); text layout is not rebuilt, so it carries nothing. */
package app.ui;

public interface Density {
}
