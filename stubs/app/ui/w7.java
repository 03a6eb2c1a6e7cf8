/* Stand-in: a short-named type ComposableWrapper hands to ItemComposables.F as the item's state value; no file says more of it. */
package app.ui;

public interface w7 {
}
