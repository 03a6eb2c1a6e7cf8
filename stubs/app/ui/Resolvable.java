/* Stand-in for Compose's ParentDataModifierNode (compose-ui node): gives the parent layout its data for a child. */
package app.ui;

public interface Resolvable {
    Object resolve(Object parentData);
}
