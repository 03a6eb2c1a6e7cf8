/*
 * A coroutine base that passes any job exception, with its context, to PathFactory.handleException
 * and reports it as handled.
 */
package app.ui;

public class ExceptionHandler extends CoroutineBase {
    @Override
    public final boolean handleJobException(Throwable th) {
        PathFactory.handleException(th, context);
        // Returning true tells the coroutine machinery the exception was handled here.
        return true;
    }

    public ExceptionHandler(kotlin.coroutines.CoroutineContext executionContext, boolean z) {
        super(executionContext, z);
    }
}
