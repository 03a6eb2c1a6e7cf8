/* Stand-in for Compose's InteractionSource as the ripple node keeps it: its events are the interactions. */
package app.ui;

public interface InteractionHost extends EventSource {
}
