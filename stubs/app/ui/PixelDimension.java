/* Stand-in for the image library's Dimension.Pixels (coil's; not served here): a side in pixels. */
package app.ui;

public final class PixelDimension {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
