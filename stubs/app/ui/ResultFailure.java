/* Stand-in for Kotlin's Result.Failure under the code's name (kotlin.Result's is internal to its inline class): the failure's exception. */
package app.ui;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
