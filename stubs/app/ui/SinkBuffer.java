/* Stand-in for okio's Buffer (final) as the sink of the library copies' sources. */
package app.ui;

import okio.Buffer;

public final class SinkBuffer {
    public final Buffer buffer = new Buffer();
}
