/*
 * Coroutine body that posts a request object to the device ping endpoint and returns the notices
 * parsed from a 200 reply. create and invoke build a fresh instance bound to the new continuation,
 * and invokeSuspend then runs the request without suspending.
 */
package app.ui;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class PingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final JsonObject request;

    public PingCoroutine(JsonObject jsonObject, Continuation continuation) {
        super(2, continuation);
        this.request = jsonObject;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List notices = null;
        // A failed resume result is rethrown here, outside the try, so it reaches the caller.
        ResultKt.throwOnFailure(obj);
        try {
            DeviceApi deviceApi = DeviceApi.INSTANCE;
            Pair post = DeviceApi.postWithFallback("/v2/device/ping",
                    this.request.toString());
            int i = ((Number) post.getFirst()).intValue();
            String str = (String) post.getSecond();
            // Any status other than 200, a reply that is not a JSON object, or any exception
            // yields null instead of a list.
            if (i == 200) {
                JsonElement element = DeviceApi.json.parseToJsonElement(str);
                JsonObject response = element instanceof JsonObject ? (JsonObject) element : null;
                if (response != null) {
                    notices = NoticeStore.parseNotices(response);
                }
            }
        } catch (Exception ignored) {
        }
        return notices;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PingCoroutine(this.request, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        return ((PingCoroutine) create(obj, obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
