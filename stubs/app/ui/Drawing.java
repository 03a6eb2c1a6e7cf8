/* Stand-in for Compose's Brush.verticalGradient / horizontalGradient with colour stops (compose-ui graphics): keeps the direction and stops; nothing is drawn. */
package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class Drawing {
    public final boolean horizontal;
    public final List<Pair> stops;

    private Drawing(boolean horizontal, List<Pair> stops) {
        this.horizontal = horizontal;
        this.stops = stops;
    }

    /** Brush.verticalGradient(colorStops): top to bottom. */
    public static Drawing gradient(Pair[] stops) {
        return new Drawing(false, Arrays.asList(stops));
    }

    /** Brush.horizontalGradient(colorStops): start to end. */
    public static Drawing crossGradient(Pair[] stops) {
        return new Drawing(true, Arrays.asList(stops));
    }

    @Override
    public String toString() {
        return (horizontal ? "horizontalGradient" : "verticalGradient") + stops;
    }
}
