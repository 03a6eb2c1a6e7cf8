/* Stand-in for the callback of a Compose press gesture (compose-foundation TapGestureDetector). */
package app.ui;

public interface GestureCallback {
}
