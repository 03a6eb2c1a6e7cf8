/* Stand-in for a Compose selectable list node whose pointer gestures a loader follows. */
package app.ui;

public class SelectableList {
}
