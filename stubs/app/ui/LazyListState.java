/* Stand-in: the type name of Compose's LazyListState, whose stand-in is TextLayout2. */
package app.ui;

public interface LazyListState {
}
