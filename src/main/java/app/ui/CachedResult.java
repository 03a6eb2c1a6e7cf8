package app.ui;

import java.util.List;

/** A resolved host's addresses and the time, in epoch milliseconds, until which they hold. */
public final class CachedResult {
    public final long expiry;
    public final List addresses;

    public CachedResult(long expiry, List addresses) {
        this.expiry = expiry;
        this.addresses = addresses;
    }
}
