/*
 * Stand-in for media3's data-source IOException (no registry serves media3): an IOException with
 * a message, the IOException that caused it and an int reason code.
 */
package app.ui;

import java.io.IOException;

public class WrappedIOException extends IOException {
    public final int reason;

    public WrappedIOException(String message, IOException cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
