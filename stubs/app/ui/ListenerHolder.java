/* Stand-in for the listener a library copy's StreamLoadJob hands its collector; nothing calls it. */
package app.ui;

public class ListenerHolder {
}
