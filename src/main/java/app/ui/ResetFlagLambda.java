package app.ui;

/**
 * Coroutine body that marks the load state done and releases anyone waiting on its signal.
 */
public final class ResetFlagLambda extends SuspendLambda implements Function2 {

    public final LoadState loadState;

    public ResetFlagLambda(LoadState loadState, Continuation continuation) {
        super(2, continuation);
        this.loadState = loadState;
    }

    /**
     * Runs the body right away in a fresh copy bound to the given continuation, then returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFlagLambda resetFlagLambda = (ResetFlagLambda) create((CoroutineScope) scope, (Continuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        resetFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagLambda(this.loadState, continuation);
    }

    /**
     * done is set before the signal completes, so waiters who resume already see done as true.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state changes, so done stays false on failure.
        Dimens.throwOnFailure(result);
        LoadState loadState = this.loadState;
        loadState.done = true;
        loadState.signal.complete(null);
        return UnitResult.INSTANCE;
    }
}
