/* Stand-in for OkHttp's RealConnection as the library copies call it: noNewExchanges marks it unfit for more exchanges. */
package app.ui;

public final class HttpConnection {
    public boolean noNewExchanges;

    public synchronized void noNewExchanges() {
        noNewExchanges = true;
    }
}
