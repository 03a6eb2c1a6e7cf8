/* Stand-in for the options a library copy's StreamLoadJob hands its collector; nothing reads them. */
package app.ui;

public class OptionsHolder {
}
