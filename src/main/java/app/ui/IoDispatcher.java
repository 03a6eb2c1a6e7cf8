/*
 * Backs Dispatchers.IO. dispatch and execute pass work to a single view of UnboundedIoScheduler
 * whose parallelism is fixed when the class loads, while limitedParallelism returns separate views
 * of the same unbounded scheduler.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.Executor;

@SuppressWarnings({"deprecation", "removal"})
public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CachePolicy dispatcher;

    static {
        UnboundedIoScheduler scheduler = UnboundedIoScheduler.INSTANCE;
        int processors = SystemInfo.availableProcessors;
        // SystemProps.intProperty reads the kotlinx.coroutines.io.parallelism property and is also
        // passed max(64, available processors), which is 64 on an 8-core device and 96 on a
        // 96-core one.
        int max = Math.max(64, processors);
        dispatcher = scheduler.limitedParallelism(
                SystemProps.intProperty(max, 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public CachePolicy limitedParallelism(int i) {
        // Returns a limit of i over the unbounded scheduler.
        return UnboundedIoScheduler.INSTANCE.limitedParallelism(i);
    }

    // Always throws, since this shared dispatcher cannot be shut down.
    @Override
    public void close() {
        throw new IllegalStateException(
                "Cannot be invoked on Dispatchers.IO"
        );
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    // Lets the dispatcher serve as a plain Executor by dispatching with an empty coroutine
    // context.
    @Override
    public void execute(Runnable runnable) {
        dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }
}
