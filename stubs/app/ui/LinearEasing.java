/* Stand-in for Compose animation's LinearEasing (the default easing, selected by kind); animation is not rebuilt. */
package app.ui;

public final class LinearEasing {
    public final int kind;

    public LinearEasing(int kind) {
        this.kind = kind;
    }
}
