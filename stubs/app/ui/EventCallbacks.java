/* Stand-in for the image library's EventListener (coil's; not served here): the code only hands it on. */
package app.ui;

public interface EventCallbacks {
}
