/* Stand-in for Compose's Latch: coroutines wait on it while it is closed. */
package app.ui;

import java.util.ArrayList;

public final class Latch {
    public final Object lock = new Object();
    public ArrayList<Object> awaiters = new ArrayList<>();
    public boolean open;

    public Latch(int defaultsMask) {
    }

    public boolean isOpen() {
        synchronized (lock) {
            return open;
        }
    }
}
