/*
 * Receives a resource load's completion, cancellation or failure with timing values; onLoadError
 * also gets the error count and returns the LoadErrorAction to take.
 */
package app.ui;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadCompleted(Resource resource, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Resource resource, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Resource resource, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
