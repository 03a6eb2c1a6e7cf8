/*
 * Coroutine body that loads the playlist from a cached JSON file, but only while the loader has no
 * playlist yet. If the cache file exists and parses to a JSON object, the playlist is built from
 * it. A background refresh is then launched if the cache's saved time is more than twelve hours
 * old, and refreshEpg runs. If there is no usable cache, the playlist is fetched and refreshEpg
 * runs. create copies the loader into a new instance and stores the scope argument, and invoke
 * runs that instance once without waiting on any suspension.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class CacheLoadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Loader whose playlist, cache file and refresh helpers this coroutine reads and updates;
     * create passes the same loader to every new instance.
     */
    public final PlaylistLoader cacheStore;
    public Object scope;

    public CacheLoadLambda(PlaylistLoader playlistLoader, Continuation continuation) {
        super(2, continuation);
        this.cacheStore = playlistLoader;
    }

    @Override
    public final Object invoke(CoroutineScope arg, Continuation<? super Unit> completion) {
        // create binds a new instance to completion. The result of invokeSuspend is discarded and
        // Unit is returned, which works because this body never returns the suspended marker.
        CacheLoadLambda cacheLoadLambda = (CacheLoadLambda) create(arg, completion);
        Unit unit = Unit.INSTANCE;
        cacheLoadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        CacheLoadLambda cacheLoadLambda = new CacheLoadLambda(this.cacheStore, continuation);
        cacheLoadLambda.scope = arg;
        return cacheLoadLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JsonObject jsonObject;
        Object parsed;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Unit unit = Unit.INSTANCE;
        // When a playlist is already in memory, nothing is read or fetched and the coroutine just
        // returns Unit.
        if (this.cacheStore.playlist == null) {
            PlaylistLoader playlistLoader = this.cacheStore;
            DigestPrefix digestPrefix = PlaylistLoader.Companion;
            File cacheFile = playlistLoader.getCacheFile();
            if (cacheFile != null) {
                // A missing file is handled like having no cache file: jsonObject ends up null and
                // the fetch path runs.
                if (!cacheFile.exists()) {
                    cacheFile = null;
                }
                if (cacheFile != null) {
                    // A read or parse error, or a top-level JSON value that is not an object,
                    // yields null instead of propagating, so a corrupt cache falls back to
                    // fetching.
                    try {
                        JsonElement element = PlaylistLoader.json.parseToJsonElement(FilesKt.readText(cacheFile, Charsets.UTF_8));
                        parsed = element instanceof JsonObject ? (JsonObject) element : null;
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    jsonObject = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                } else {
                    jsonObject = null;
                }
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                this.cacheStore.parsePlaylist(jsonObject);
                long currentTimeMillis = System.currentTimeMillis();
                this.cacheStore.getClass();
                // The saved time comes from the "at" field as milliseconds. A missing,
                // non-primitive or non-numeric value becomes 0, which makes the cache count as
                // stale.
                Object savedAt = jsonObject.get("at");
                JsonPrimitive jsonPrimitive = (JsonPrimitive) (savedAt instanceof JsonPrimitive ? savedAt : null);
                String content = jsonPrimitive != null ? JsonElementKt.getContentOrNull(jsonPrimitive) : null;
                Double doubleOrNull = content != null ? StringsKt.toDoubleOrNull(content) : null;
                // refresh in the background when the cache is older than 12 hours
                if (currentTimeMillis - ((long) (doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d)) > 43200000) {
                    // Example: saved at 1,000,000 ms and now 44,300,000 ms gives a gap of
                    // 43,300,000, which is above 43,200,000. The refresh is launched on the
                    // loader's own scope, and this coroutine does not wait for it.
                    BuildersKt.launch(PlaylistLoader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCacheLambda(this.cacheStore, null));
                }
                PlaylistLoader.refreshEpg(this.cacheStore);
            } else {
                // With no usable cache, the playlist is fetched first and refreshEpg follows, in
                // the same order as the cached path.
                PlaylistLoader.fetchPlaylist(this.cacheStore);
                PlaylistLoader.refreshEpg(this.cacheStore);
            }
        }
        return unit;
    }
}
