/* Stand-in for Compose's PathBuilder (compose-ui graphics vector): collects the path's steps as nodes. Nothing is drawn. */
package app.ui;

import java.util.ArrayList;

public final class PathSteps {
    /** PathFillType.NonZero. */
    public static final int DEFAULT_FILL_TYPE = 0;

    public final ArrayList nodes = new ArrayList();

    public PathSteps(int defaults) {
    }

    private void add(char command, float... args) {
        nodes.add(new PathParser.PathNode(command, args));
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    public void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    public void close() {
        add('Z');
    }
}
