package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that posts one batch of analytics events to the device panel. A 2xx or 4xx answer
 * removes the batch from the queue; a network error or 5xx keeps it for a later flush. The sending
 * flag is always cleared.
 */
public final class EventBatchRequest implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String json;
    public final List batch;

    public EventBatchRequest(String json, List batch, Continuation<?> continuation) {
        this.json = json;
        this.batch = batch;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            int code = DeviceApi.fetchStatusCode("/v2/device/events", json);
            if (code >= 200 && code < 500) {
                AnalyticsQueue.loadQueue().removeAll(batch);
                AnalyticsQueue.persistQueue();
            }
        } catch (Throwable ignored) {
        } finally {
            AnalyticsQueue.sending = false;
        }
        return Unit.INSTANCE;
    }
}
