/* Stand-in: the placement block a lookahead coordinator runs: its measure result places the children. */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LookaheadDelegate2 implements Function0 {
    public final MeasureResult measureResult;
    public final LookaheadDelegate delegate;

    public LookaheadDelegate2(MeasureResult measureResult, LookaheadDelegate delegate) {
        this.measureResult = measureResult;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        measureResult.placeChildren();
        return Unit.INSTANCE;
    }
}
