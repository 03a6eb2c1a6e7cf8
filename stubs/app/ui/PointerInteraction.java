/* Stand-in for Compose's Interaction (compose-foundation interaction): one press, release or cancel event. */
package app.ui;

public interface PointerInteraction {
}
