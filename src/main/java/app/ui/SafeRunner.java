package app.ui;

public final class SafeRunner {

    public Wu focusRequester;

    /**
     * Returns false when no focus requester is set or when requesting focus throws; the throwable
     * is caught, not rethrown.
     */
    public final boolean invokeSafely() {
        Boolean bool;
        Wu focusRequester = this.focusRequester;
        if (focusRequester == null) {
            return false;
        }
        Object result;
        try {
            focusRequester.b();
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = iK.q(th);
        }
        // A failure result is turned into false.
        if (!(result instanceof L40)) {
            bool = (Boolean) result;
        } else {
            bool = Boolean.FALSE;
        }
        return bool.booleanValue();
    }
}
