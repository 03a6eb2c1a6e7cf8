/* Stand-in for the observer a Compose gesture reports a state's changes to (compose-foundation). */
package app.ui;

public interface StateObserver {
}
