/*
 * Drag callback that moves a captured anchor along with the drag offset and stops or cancels the
 * drag when the tracked index reaches an edge. Each invoke clamps the offset against threshold,
 * feeds the step since the anchor through curve, and accepts the step only if curve returns it
 * unchanged. Accepted steps may cancel the drag past slop and, once counter reaches 2, scroll the
 * measurer to a position 100 away from the index. The edge and range checks at the end decide
 * whether to finish or throw.
 */
package app.ui;

import kotlin.Unit;

import java.util.List;

public final class DragHandler extends LambdaBase implements Callback {
    public final LineMetrics state;
    public final int index;
    public final float threshold;
    public final FloatValue anchor;
    public final Curve curve;
    public final Controller velocity;
    public final boolean reversed;
    public final float slop;
    public final Ref counter;
    public final ErrorHolder error;

    public DragHandler(LineMetrics lineMetrics, int index, float threshold, FloatValue anchor, Curve curve, Controller velocity, boolean reversed, float slop, Ref counter, ErrorHolder error) {
        super(1);
        this.state = lineMetrics;
        this.index = index;
        this.threshold = threshold;
        this.anchor = anchor;
        this.curve = curve;
        this.velocity = velocity;
        this.reversed = reversed;
        this.slop = slop;
        this.counter = counter;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        DragState dragState = (DragState) obj;
        LineMetrics lineMetrics = this.state;
        int i = this.index;
        if (!RangeChecks.isBeyond(lineMetrics, i)) {
            float f = this.threshold;
            float floatValue;
            // Clamps the offset toward threshold: with threshold 50, offset 80 gives f 50 and
            // offset 30 keeps 30. A non-positive threshold clamps from below, so threshold -50
            // with offset -80 gives -50.
            if (f > 0.0f) {
                floatValue = ((Number) dragState.offset.getValue()).floatValue();
                if (!(floatValue > f)) {
                    f = floatValue;
                }
            } else {
                floatValue = ((Number) dragState.offset.getValue()).floatValue();
                if (!(floatValue < f)) {
                    f = floatValue;
                }
            }
            FloatValue floatValue2 = this.anchor;
            // f2 is the step since the last accepted position; with f 50 and anchor 30 it is 20.
            float f2 = f - floatValue2.value;
            Curve curve = this.curve;
            float apply = curve.apply(f2);
            if (!RangeChecks.isBeyond(lineMetrics, i) && !EdgeChecks.isAtEdge(this.reversed, lineMetrics, i)) {
                // Any change made by curve ends the drag here, and this early return also skips
                // the edge checks below.
                if (f2 != apply) {
                    dragState.cancel();
                    this.velocity.active = false;
                    return Unit.INSTANCE;
                }
                // Moving the anchor by f2 makes it equal f, so the next call measures only new
                // movement.
                floatValue2.value += f2;
                float f3 = this.slop;
                if (this.reversed) {
                    if (((Number) dragState.offset.getValue()).floatValue() > f3) {
                        dragState.cancel();
                    }
                } else if (((Number) dragState.offset.getValue()).floatValue() < (-f3)) {
                    dragState.cancel();
                }
                Ref ref = this.counter;
                if (this.reversed) {
                    if (ref.count >= 2) {
                        ItemInfo first = (ItemInfo) CharsKt.firstOrNull((List) lineMetrics.measurer.getLayout().lines);
                        if (i - (first != null ? first.start : 0) > 100) {
                            lineMetrics.measurer.scrollTo(i - 100);
                        }
                    }
                } else if (ref.count >= 2 && lineMetrics.getHeight() - i > 100) {
                    lineMetrics.measurer.scrollTo(i + 100);
                }
            }
        }
        if (EdgeChecks.isAtEdge(this.reversed, lineMetrics, i)) {
            lineMetrics.measurer.scrollTo(i);
            this.velocity.active = false;
            dragState.cancel();
        } else if (RangeChecks.isBeyond(lineMetrics, i)) {
            // Reached only when the index is beyond range and not at the edge; the failure carries
            // the offset for the index and error's current value.
            throw new FailureException(DelayKt.offsetOf(lineMetrics.getOffset(i)), (FailureCause) this.error.value);
        }
        return Unit.INSTANCE;
    }
}
