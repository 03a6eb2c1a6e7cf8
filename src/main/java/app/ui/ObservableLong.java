/*
 * Input node that forwards a long to its listener only when the value differs from the last one,
 * as judged by ValueChange.sameValue.
 */
package app.ui;

public final class ObservableLong extends InputNode implements LongSink {
    public kotlin.jvm.functions.Function1 listener;
    public long lastValue;

    @Override
    public final void onPlaced(PlacementInfo placementInfo) {}

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override // app.ui.LongSink
    public final void updateValue(long newValue) {
        if (ValueChange.sameValue(this.lastValue, newValue)) {
            return;
        }
        this.listener.invoke(new ValueChange(newValue));
        // Stored after the listener runs; if the listener throws, the same value is reported again
        // on the next update.
        this.lastValue = newValue;
    }
}
