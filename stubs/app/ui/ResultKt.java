/* Stand-in for Kotlin's ResultKt.createFailure under the code's name: a failed result (ResultFailure). */
package app.ui;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }
}
