package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * Body of RemoteConfigLoader.fetchConfig, run on the IO dispatcher: asks each API base in turn for
 * /v1/config until one answers with success. A config that parses becomes the current one; an
 * answer that doesn't parse, or a failure on every base, keeps the current one. Returns the
 * current config.
 */
public final class ConfigFetchTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public ConfigFetchTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        for (String baseUrl : ApiConfig.INSTANCE.getBaseUrls()) {
            Request request = new Request.Builder()
                    .url(baseUrl + "/v1/config")
                    .header("Cache-Control", "no-cache")
                    .build();
            try (Response response = NetworkClients.client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    RemoteConfig config = RemoteConfigLoader.INSTANCE.parseConfig(body.string());
                    if (config != null) {
                        RemoteConfigLoader.currentConfig = config;
                    }
                    break;
                }
            } catch (IOException e) {
                // This base failed; the next one is tried.
            }
        }
        return RemoteConfigLoader.currentConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigFetchTask(2, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((ConfigFetchTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
