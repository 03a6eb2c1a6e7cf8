package app.ui;

/**
 * Result of one network-check step: its status, the message shown for it and a hint on what to
 * do, empty when there is none.
 */
public final class StepResult {
    public final ResultStatus status;
    public final String message;
    public final String hint;

    public StepResult(ResultStatus status, String message, String hint) {
        this.status = status;
        this.message = message;
        this.hint = hint;
    }
}
