/* Stand-in for Compose's AnimationSpec; the stand-in does not animate, so a spec only names its kind. */
package app.ui;

public final class AnimSpec {
    public static final AnimSpec SPRING = new AnimSpec("spring");

    public final String kind;

    public AnimSpec(String kind) {
        this.kind = kind;
    }
}
