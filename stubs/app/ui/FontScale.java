/* Stand-in for Compose's FontFamily.Resolver (compose-ui text font): fonts come from Android's defaults. */
package app.ui;

public interface FontScale {
}
