/* Stand-in for Compose's Modifier.Element as a predicate over a chain sees it. */
package app.ui;

public interface Modifier3 {
}
