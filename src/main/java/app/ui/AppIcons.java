/*
 * The app's outline icons: each is built from SVG path data on a 24 x 24 viewport and stroked in
 * the icon colour (white, tinted where it is shown); circle and rect give the path data of those
 * shapes.
 */
package app.ui;

public final class AppIcons {
    private static final float SIZE = 24f;
    private static final float STROKE = 1.8f;

    private AppIcons() {
    }

    public static VectorImage build(String[] paths, String name) {
        VectorBuilder builder = new VectorBuilder(name, SIZE, SIZE, SIZE, SIZE, 0L, 0, false, 224);
        SolidBrush stroke = new SolidBrush(TextColor.white);
        for (String path : paths) {
            VectorBuilder.addPath(builder, PathParser.parse(path), null, stroke, STROKE, 1, 1, 0);
        }
        return builder.build();
    }

    /** The mark a live channel row shows when asked to: a small dot. */
    public static final kotlin.Lazy<VectorImage> indicator = kotlin.LazyKt.lazy(() -> build(new String[]{circle(12f, 12f, 4f)}, "indicator"));
    /** My List buttons: a check mark when the title is in the list, a plus to add it. */
    public static final kotlin.Lazy<VectorImage> inListIcon = kotlin.LazyKt.lazy(() -> build(new String[]{"M4.5 12.5l5 5 10-11"}, "in_list"));
    public static final kotlin.Lazy<VectorImage> addIcon = kotlin.LazyKt.lazy(() -> build(new String[]{"M12 4.5v15M4.5 12h15"}, "add"));

    /** A padlock: body and shackle. */
    public static VectorImage lock() {
        return build(new String[]{rect(5f, 11f, 14f, 10f), "M8 11V7a4 4 0 0 1 8 0v4"}, "lock");
    }

    /** A circle of radius r around (cx, cy) as two arcs. */
    public static String circle(float cx, float cy, float r) {
        return "M" + (cx - r) + " " + cy + "a" + r + " " + r + " 0 1 0 " + (2 * r) + " 0a" + r + " " + r + " 0 1 0 " + (-2 * r) + " 0z";
    }

    /** A w by h rectangle whose top-left corner is (x, y). */
    public static String rect(float x, float y, float w, float h) {
        return "M" + x + " " + y + "h" + w + "v" + h + "h" + (-w) + "z";
    }
}
