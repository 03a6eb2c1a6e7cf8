/* Stand-in for Compose's ImageVector (compose-ui graphics vector): a named icon, its sizes and its paths. Nothing is drawn. */
package app.ui;

import java.util.List;

public final class VectorImage {
    /** One path of the icon with its fill and stroke. */
    public static final class Path {
        public final List<PathParser.PathNode> nodes;
        public final SolidBrush fill;
        public final SolidBrush stroke;
        public final float strokeWidth;

        public Path(List<PathParser.PathNode> nodes, SolidBrush fill, SolidBrush stroke, float strokeWidth) {
            this.nodes = nodes;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeWidth = strokeWidth;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<Path> paths;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<Path> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
