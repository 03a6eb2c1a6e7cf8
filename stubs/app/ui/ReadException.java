/* Stand-in for media3's DataSourceException (media3-datasource) as thrown by a read. */
package app.ui;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
