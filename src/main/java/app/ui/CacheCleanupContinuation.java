/*
 * Coroutine body that deletes stale update packages from the app cache's "updates" folder. create
 * builds a fresh copy bound to the same context, and invoke runs that copy once with Unit.
 * invokeSuspend does all the work without suspending and returns Unit, or null when the folder
 * cannot be listed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import java.io.File;

public final class CacheCleanupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $ctx;

    public CacheCleanupContinuation(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheCleanupContinuation(this.$ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheCleanupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in from a resumed step before any work is done.
        ResultKt.throwOnFailure(obj);
        CoroutineDispatcher dispatcherHolder = Dispatchers.getMain();
        File[] listFiles = new File(this.$ctx.getCacheDir(), "updates").listFiles();
        // listFiles gives null when the folder is missing or cannot be read, and the body then
        // ends early with null rather than Unit.
        if (listFiles == null) {
            return null;
        }
        // Delete update packages whose version is unknown or not above 34
        for (File file : listFiles) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // A name like "update-35.apk" parses to 35 and is kept; any name that does not
            // parse to an integer is deleted.
            Integer parseOrNull = StringsKt.toIntOrNull(StringsKt.removeSuffix(StringsKt.removePrefix(name, "update-"), ".apk"));
            // For example "update-34.apk" parses to 34 and is deleted.
            if (parseOrNull == null || parseOrNull.intValue() <= 34) {
                // The result of delete is ignored, so a file that cannot be removed is skipped
                // silently and the loop goes on.
                file.delete();
            }
        }
        return Unit.INSTANCE;
    }
}
