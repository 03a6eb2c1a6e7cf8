/* Stand-in for the abstract future's Failure (Guava's AbstractFuture; not served here): the value a future fails with. */
package app.ui;

public final class FutureFailure {
    public final Throwable exception;

    public FutureFailure(Throwable exception) {
        this.exception = exception;
    }
}
