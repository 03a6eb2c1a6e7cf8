/* Stand-in for the image library's Size (coil's; not served here): a width and a height, each a PixelDimension or undefined; ORIGINAL leaves both undefined. */
package app.ui;

public final class ImageSize {
    public static final Object UNDEFINED = "Undefined";
    public static final ImageSize ORIGINAL = new ImageSize(UNDEFINED, UNDEFINED);

    public final Object width;
    public final Object height;

    public ImageSize(Object width, Object height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
