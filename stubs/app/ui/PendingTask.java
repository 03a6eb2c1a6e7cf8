/* Stand-in for a Compose job that another waits on (a kotlinx Deferred); here a future. */
package app.ui;

import java.util.concurrent.CompletableFuture;

public final class PendingTask {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public Object await() {
        return result.join();
    }
}
