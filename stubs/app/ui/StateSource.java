/* Stand-in for the Compose runtime's ValueHolder: a composition-local value read against the current local map. */
package app.ui;

public interface StateSource {
    Object getValue(StateMap stateMap);
}
