/* Stand-in: a marker element of a modifier chain (skipped by the predicate that looks for real elements). */
package app.ui;

public interface ModifierMarker extends Modifier3 {
}
