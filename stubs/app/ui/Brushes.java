/*
 * Stand-in for Compose's Brush.horizontalGradient / verticalGradient with colour stops (compose-ui
 * graphics): keeps the direction and the (fraction, colour) stops. Nothing is drawn.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class Brushes {
    public final String direction;
    public final List<kotlin.Pair> stops;

    private Brushes(String direction, kotlin.Pair[] stops) {
        this.direction = direction;
        this.stops = Arrays.asList(stops);
    }

    public static Brushes horizontalGradient(kotlin.Pair[] colorStops) {
        return new Brushes("horizontal", colorStops);
    }

    public static Brushes verticalGradient(kotlin.Pair[] colorStops) {
        return new Brushes("vertical", colorStops);
    }

    @Override
    public String toString() {
        return direction + "Gradient(" + stops + ")";
    }
}
