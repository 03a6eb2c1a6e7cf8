/* Stand-in for the flag (a kotlin Ref.BooleanRef) that keeps a scroll animation's loop going. */
package app.ui;

public final class Controller {
    public boolean active = true;
}
