/* Stand-in for the handler of a Compose press gesture (compose-foundation TapGestureDetector). */
package app.ui;

public interface GestureHandler {
}
