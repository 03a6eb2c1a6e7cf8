/*
 * Checked exception that carries an ErrorInfo along with either a c8 cause or a text message; both
 * constructors set errorInfo.
 */
package app.ui;

public final class TrackingException extends Exception {
    public TrackingException(c8 cause, ErrorInfo info) {
        super(cause);
        this.errorInfo = info;
    }

    public final ErrorInfo errorInfo;

    public TrackingException(String message, ErrorInfo info) {
        super(message);
        this.errorInfo = info;
    }
}
