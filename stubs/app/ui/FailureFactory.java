/* Stand-in: the library copies' name for kotlin.ResultKt.createFailure, handed on to it. */
package app.ui;

public final class FailureFactory {
    private FailureFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
