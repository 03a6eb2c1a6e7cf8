/* Stand-in for what receives the values of a dispatch flow. */
package app.ui;

public interface DispatchController {
    void dispatch(Object value);
}
