/*
 * IOException whose message is "HTTP " plus the stored status code, e.g. "HTTP 404".
 */
package app.ui;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;
    public HttpStatusException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
