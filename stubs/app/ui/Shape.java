/* Stand-in for Compose's Shape (compose-ui graphics): the outline a component is clipped to. Nothing is drawn. */
package app.ui;

public interface Shape {
}
