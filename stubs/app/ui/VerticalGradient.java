/*
 * Stand-in for Compose's Brush.verticalGradient(colors) (compose-ui Brush): keeps the colours from
 * top to bottom; nothing is drawn.
 */
package app.ui;

import java.util.List;

public final class VerticalGradient {
    public final List colors;

    public VerticalGradient(List colors) {
        this.colors = colors;
    }

    @Override
    public String toString() {
        return "verticalGradient(" + colors + ")";
    }
}
