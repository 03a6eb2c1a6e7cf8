/* Stand-in for RecyclerView.LayoutParams under the name the settings adapter copy uses; k30 holds it. */
package app.ui;

public final class ItemLayoutParams extends k30 {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
