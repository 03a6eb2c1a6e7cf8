/* Stand-in for Compose's Modifier.Node (compose-ui): the base of the modifier nodes. Nothing is attached, measured or drawn. */
package app.ui;

public abstract class InputNode {
}
