/* Stand-in: the code's short name for Compose's TextSubstitutionValue: the original text (a), its substitute (b), whether the substitute shows (c) and its layout cache (d). */
package app.ui;

public final class Qf0 {
    public final AnnotatedString a;
    public AnnotatedString b;
    public boolean c;
    public MultiParagraphLayoutCache d;

    public Qf0(AnnotatedString original, AnnotatedString substitution) {
        this.a = original;
        this.b = substitution;
    }
}
