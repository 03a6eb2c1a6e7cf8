/* Stand-in for RecyclerView's State (not served here): b() is the adapter's item count. */
package app.ui;

public final class SpanHelper {
    public final int itemCount;

    public SpanHelper(int itemCount) {
        this.itemCount = itemCount;
    }

    public int b() {
        return itemCount;
    }
}
