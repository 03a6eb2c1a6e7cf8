package app.ui;

/**
 * State whose text form is "Failed".
 */
public class FailedState implements UpdateState {
    /** What went wrong, as the update dialog shows it. */
    public final String message;

    public FailedState(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
