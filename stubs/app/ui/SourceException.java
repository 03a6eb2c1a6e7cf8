/* Stand-in for media3's DataSourceException (media3-datasource) as thrown when a source is opened. */
package app.ui;

import java.io.IOException;

public class SourceException extends IOException {
    public SourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
