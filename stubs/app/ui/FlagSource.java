/* Stand-in: a source of one on/off flag. */
package app.ui;

public interface FlagSource {
    boolean isEnabled();
}
