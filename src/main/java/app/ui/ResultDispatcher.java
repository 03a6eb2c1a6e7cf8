/*
 * An Action that delivers a captured Outcome to an emitter: a Success value goes to onSuccess, a
 * Failure error goes to onError, and any other outcome throws.
 */
package app.ui;

public final class ResultDispatcher implements Action {
    public final ResultEmitter emitter;
    public final Outcome state;

    public ResultDispatcher(ResultEmitter emitter, Outcome state) {
        this.emitter = emitter;
        this.state = state;
    }

    @Override
    public final void execute() {
        Outcome outcome = this.state;
        boolean z = outcome instanceof Success;
        // The emitter is reached through its Emitter type for both calls.
        Emitter target = this.emitter;
        if (z) {
            target.onSuccess(((Success) outcome).value);
            return;
        }
        if (outcome instanceof Failure) {
            Failure failure = (Failure) outcome;
            target.onError(failure.error);
        } else {
            // Any Outcome that is neither Success nor Failure, including null, ends here.
            throw new UnmatchedCaseException(0);
        }
    }
}
