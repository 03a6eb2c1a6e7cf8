/* Stand-in for Compose's TextFieldValue (compose-ui text, not served here): b is its packed selection range. */
package app.ui;

public final class Hg0 {
    public final long b;

    public Hg0(long selection) {
        this.b = selection;
    }
}
