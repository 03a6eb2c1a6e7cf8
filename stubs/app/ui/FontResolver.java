/* Stand-in for Compose's FontFamily.Resolver (compose-ui text); fonts are not resolved, so it carries nothing. */
package app.ui;

public interface FontResolver {
}
