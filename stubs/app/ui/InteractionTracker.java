/* Stand-in for Compose's MutableInteractionSource as a text field takes it. */
package app.ui;

public interface InteractionTracker {
}
