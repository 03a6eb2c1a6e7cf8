/* Stand-in: the code's second name for androidx.core's Insets (InsetsCompat), with the per-edge union. */
package app.ui;

public final class Insets2 extends InsetsCompat {
    public Insets2(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** The larger value of each edge. */
    public static Insets2 union(InsetsCompat a, InsetsCompat b) {
        return new Insets2(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
