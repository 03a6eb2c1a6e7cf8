/* Stand-in: the library copies' short name for okio's Source: y reads up to byteCount bytes into the sink (-1 at the end), c is the timeout. */
package app.ui;

import java.io.Closeable;
import java.io.IOException;

import okio.Timeout;

public interface Qb0 extends Closeable {
    long y(long byteCount, Buffer sink) throws IOException;

    Timeout c();
}
