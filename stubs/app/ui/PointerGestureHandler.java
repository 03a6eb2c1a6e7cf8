/* Stand-in for the handler of a Compose stylus gesture (compose-foundation): whether it takes every event and whether a gesture may start. */
package app.ui;

public interface PointerGestureHandler {
    boolean getInterceptAll();

    boolean shouldStart();
}
