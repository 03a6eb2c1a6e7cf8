/* Stand-in for Compose's TextSubstitutionValue: the original text (a), its substitute (b), whether the substitute shows (c) and its layout cache (d). */
package app.ui;

public final class TextSubstitutionValue {
    public final AnnotatedString a;
    public AnnotatedString b;
    public boolean c;
    public MultiParagraphLayoutCache d;

    public TextSubstitutionValue(AnnotatedString original, AnnotatedString substitution) {
        this.a = original;
        this.b = substitution;
    }
}
