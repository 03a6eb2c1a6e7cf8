package app.ui;

/**
 * State whose text form is "Failed".
 */
public class FailedState {
    @Override
    public String toString() {
        return "Failed";
    }
}
