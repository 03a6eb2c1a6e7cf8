/*
 * Snapshots the loader's history under its lock and builds a JSON body from the device mac and
 * secret, the link url, the refresh flag and the history, then posts it with fetchWithFallback.
 * The reply reaches parsePlaylist only when refresh is set, the status is 200 and ok reads "true".
 * Each invoke goes through create, which makes a fresh instance sharing the same refresh ref and
 * loader.
 */
package app.ui;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;

/**
 * Body of PlaylistLoader.recordHistory's save job: sends the link's play history to the panel with
 * the playlist request (/v2/list/m3u). Once recordHistory has counted 20 entries, "refresh" asks
 * the panel to open the list again, and a good reply is applied like fetchPlaylist's. Failures are
 * dropped; the history stays for the next save.
 */
public final class HistorySaveTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.BooleanRef refresh;
    public final PlaylistLoader loader;

    public HistorySaveTask(Ref.BooleanRef refresh, PlaylistLoader loader, Continuation continuation) {
        super(2, continuation);
        this.refresh = refresh;
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        ArrayList entries;
        // Copied under the history's own lock, so entries added while the request runs cannot
        // change the list being serialised.
        synchronized (this.loader.history) {
            entries = new ArrayList(this.loader.history);
        }
        JsonObjectBuilder body = new JsonObjectBuilder();
        JsonElementBuildersKt.put(body, "mac", DeviceApi.getMac());
        JsonElementBuildersKt.put(body, "secret", DeviceApi.getSecret());
        JsonElementBuildersKt.put(body, "url", this.loader.url);
        JsonElementBuildersKt.put(body, "refresh", Boolean.valueOf(this.refresh.element));
        body.put("history", new JsonArray(entries));
        // Errors from the request or from parsing stop at the catch below, so the job ends
        // normally; a Throwable that is not an Exception still propagates.
        try {
            Pair reply = DeviceApi.fetchWithFallback("/v2/list/m3u", body.build().toString());
            // When refresh is false, or the status is not 200, the reply is not parsed; the
            // history is sent either way.
            if (this.refresh.element && ((Number) reply.getFirst()).intValue() == 200) {
                JsonElement parsed = PlaylistLoader.json.parseToJsonElement((String) reply.getSecond());
                // ok is compared as the string "true", so a reply without ok, or with any other
                // value, leaves the playlist as it was.
                if (parsed instanceof JsonObject && "true".equals(EpisodeCard.getString((JsonObject) parsed, "ok"))) {
                    this.loader.parsePlaylist((JsonObject) parsed);
                }
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Binds a new instance to the given continuation, sharing this one's refresh ref and
        // loader.
        return new HistorySaveTask(this.refresh, this.loader, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body on a fresh instance from create, never on this one.
        return ((HistorySaveTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
