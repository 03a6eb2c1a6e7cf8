/*
 * Holds one DispatcherWrapper around Defaults4.DEFAULT, created once when the class loads.
 */
package app.ui;

public abstract class DispatcherHolder2 {
    public static final DispatcherWrapper defaultDispatcher;

    static {
        defaultDispatcher = new DispatcherWrapper(Defaults4.DEFAULT);
    }
}
