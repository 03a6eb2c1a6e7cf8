/* Stand-in for a Compose toggleable node's pointer and semantics handler (compose-foundation Toggleable): enabled, checked, and what gets each event. */
package app.ui;

public interface ToggleHandler {
    boolean isEnabled();

    boolean isChecked();

    void onEvent(PropertyReceiver receiver);
}
