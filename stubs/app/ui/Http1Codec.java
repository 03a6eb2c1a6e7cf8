/* Stand-in for OkHttp's Http1ExchangeCodec as the library copies read it: the connection that carries it, its source and its state. */
package app.ui;

import okio.BufferedSource;

public final class Http1Codec {
    public final Object carrier;
    public final BufferedSource source;
    public int state;

    public Http1Codec(Object carrier, BufferedSource source) {
        this.carrier = carrier;
        this.source = source;
    }
}
