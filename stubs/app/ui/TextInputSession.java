/*
 * Stand-in for Compose's text input session (compose-ui, not served here): a.b holds the state the
 * input service currently serves, and b.g receives the focused rectangle.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputSession {
    public final Service a;
    public final Session b = new Session();

    public TextInputSession(Service service) {
        this.a = service;
    }

    /** The text input service: the session it currently serves. */
    public static final class Service {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    /** The platform side of the session: the last focused rectangle it was told. */
    public static final class Session {
        public Rect2 focusedRect;

        public void g(Rect2 rect) {
            this.focusedRect = rect;
        }
    }
}
