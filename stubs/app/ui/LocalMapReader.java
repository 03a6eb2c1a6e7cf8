/* Stand-in for Compose's CompositionLocalMap as the composition-local map (StateMap) extends it; no member is called. */
package app.ui;

public interface LocalMapReader {
}
