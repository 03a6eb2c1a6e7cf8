/* Stand-in: the code's short name for Compose's AnnotatedString (compose-ui text): a is its plain text. */
package app.ui;

public final class W5 {
    public final String a;

    public W5(String a) {
        this.a = a;
    }
}
