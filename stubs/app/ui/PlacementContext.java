/* Stand-in for Compose's Placeable.PlacementScope (compose-ui layout): places a child at a position. Nothing is drawn. */
package app.ui;

import androidx.compose.ui.layout.Placeable;

public class PlacementContext {
    /** Places the child at (x, y) plus its own offset. */
    public void place(Placeable placeable, int x, int y) {
        placeable.placeAt(Offsets.plus(Strings.pack(x, y), placeable.offset), 0f, null);
    }
}
