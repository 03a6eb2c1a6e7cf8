/* Stand-in for Compose's Arrangement.Vertical (compose-foundation layout). */
package app.ui;

public interface VerticalArrangement {
}
