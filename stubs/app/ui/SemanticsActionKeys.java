/* Stand-in for Compose's SemanticsActions keys that the translation code reads. */
package app.ui;

public final class SemanticsActionKeys {
    /** SetTextSubstitution: applies a translated text (a labeled (AnnotatedString) -> Boolean action). */
    public static final PropertyKey applyTranslation = new PropertyKey("SetTextSubstitution");

    private SemanticsActionKeys() {
    }
}
