/* Stand-in: the Outcome that holds an error. */
package app.ui;

public final class Failure extends Outcome {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
