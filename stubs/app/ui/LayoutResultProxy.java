/* Stand-in for Compose's TextLayoutResultProxy (compose-foundation text): nothing is laid out, so it holds nothing. */
package app.ui;

public final class LayoutResultProxy {
}
