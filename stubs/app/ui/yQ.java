/* Stand-in: the code's short name for Compose's Modifier. */
package app.ui;

public interface yQ extends Modifier {
}
