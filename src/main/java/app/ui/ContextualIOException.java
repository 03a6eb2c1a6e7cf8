/*
 * WrappedIOException subclass that passes its message, cause and int value straight to the parent.
 */
package app.ui;

import java.io.IOException;

public final class ContextualIOException extends WrappedIOException {
    public ContextualIOException(String str, IOException iOException, int i) {
        super(str, iOException, i);
    }
}
