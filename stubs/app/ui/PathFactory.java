/* Stand-in: Compose's Path() factory (AndroidPath over a new android.graphics.Path), under the code's name. */
package app.ui;

public final class PathFactory {
    private PathFactory() {
    }

    public static Path newPath() {
        return new Path(new android.graphics.Path());
    }

    public static Path create() {
        return newPath();
    }

    /* The library copies' name for kotlinx.coroutines' handleCoroutineException, handed on to it. */
    public static void handleException(Throwable exception, kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /* The library copies' name for kotlinx.coroutines' getOrCreateCancellableContinuation: a new SuspendedCall over the continuation. */
    public static SuspendedCall obtainSuspendedCall(kotlin.coroutines.Continuation continuation) {
        return new SuspendedCall(continuation);
    }
}
