/* Stand-in: a short-named type ComposableWrapper hands to ItemComposables.F as the item's second value; no file says more of it. */
package app.ui;

public interface zi {
}
