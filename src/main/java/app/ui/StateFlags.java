/*
 * Mutable holder of a count and three boolean flags, starting at zero and false.
 */
package app.ui;

public final class StateFlags {
    public int count;
    public boolean active;
    public boolean pending;
    public boolean handled;
}
