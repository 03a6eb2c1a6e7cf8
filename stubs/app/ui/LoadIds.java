/* Stand-in for media3's LoadEventInfo id source: one counter for the ids of all loads, under the two names the copies read. */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadIds {
    public static final AtomicLong counter = new AtomicLong();
    public static final AtomicLong nextId = counter;

    private LoadIds() {
    }
}
