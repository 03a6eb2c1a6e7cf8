/*
 * Stand-in for okio's Source (app.ui's Source is another class): y reads up to byteCount bytes
 * into the sink (-1 at the end), c is the timeout.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;

import okio.Timeout;

public interface OkioSource extends Closeable {
    long y(long byteCount, Buffer sink) throws IOException;

    Timeout c();
}
