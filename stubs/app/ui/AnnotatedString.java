/* Stand-in for Compose's AnnotatedString (compose-ui text): a is its plain text. Unlike AnnotatedText it is equal only to itself. */
package app.ui;

public final class AnnotatedString {
    public final String a;

    public AnnotatedString(String a) {
        this.a = a;
    }
}
