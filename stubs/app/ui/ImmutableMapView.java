/* Stand-in for kotlinx.collections.immutable's PersistentMap as the composition-local map (StateMap) extends it; no member is called. */
package app.ui;

public interface ImmutableMapView {
}
