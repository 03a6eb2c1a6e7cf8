/* Stand-in for Compose's LazyGridState (compose-foundation lazy grids): the grid's scroll state, held and handed on only. */
package app.ui;

public final class GridState {
}
