/* Stand-in for RecyclerView.LayoutParams under the name the settings adapter copy uses; RecyclerLayoutParams holds it. */
package app.ui;

public final class ItemLayoutParams extends RecyclerLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
