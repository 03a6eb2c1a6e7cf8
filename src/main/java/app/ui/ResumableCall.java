/*
 * Continuation frame that records a resumed result and re-enters EpisodeCard.n, passing itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationBase {
    public FloatValue delegate;
    public int labelIndex;
    public Object result;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks labelIndex while keeping its lower bits unchanged.
        this.labelIndex |= Integer.MIN_VALUE;
        return EpisodeCard.n(null, 0.0f, null, this);
    }
}
