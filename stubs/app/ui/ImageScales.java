/* Stand-in for Compose's ContentScale (compose-ui layout): a named scale, kept for reading only. */
package app.ui;

public final class ImageScales {
    public static final ImageScales defaultScale = new ImageScales("Crop");
    public static final ImageScales FIT = new ImageScales("Fit");

    public final String name;

    public ImageScales(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
