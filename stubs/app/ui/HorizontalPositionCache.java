/* Stand-in for Compose's HorizontalPositionCache (compose-ui text, Android): horizontal positions of offsets in a layout. */
package app.ui;

public final class HorizontalPositionCache {
    public final TextLayoutHelper layoutHelper;

    public HorizontalPositionCache(TextLayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    /** The primary or secondary horizontal position of offset; upstream and cache do not change it here. */
    public float get(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? layoutHelper.layout.getPrimaryHorizontal(offset) : layoutHelper.layout.getSecondaryHorizontal(offset);
    }
}
