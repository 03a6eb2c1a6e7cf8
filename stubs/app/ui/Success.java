/* Stand-in: the Outcome that holds a value. */
package app.ui;

public final class Success extends Outcome {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
