/* Stand-in for the state a dispatch flow's collector keeps: the last value. */
package app.ui;

public final class DispatchState {
    public Object last;
}
