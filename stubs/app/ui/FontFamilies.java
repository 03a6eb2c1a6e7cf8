/* Stand-in for Compose's FontFamily constants (compose-ui text): the family is kept by name on the text node. */
package app.ui;

public final class FontFamilies {
    public static final String MONOSPACE = "monospace";

    private FontFamilies() {
    }
}
