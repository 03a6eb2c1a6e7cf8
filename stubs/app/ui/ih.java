/* Stand-in: the code's short name for Compose's Composer; the one Composer stand-in implements it. */
package app.ui;

public interface ih {
}
