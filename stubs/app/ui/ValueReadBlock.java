/* Stand-in for the block a snapshot flow reads (snapshotFlow { holder.value }): returns the holder's current value. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueReadBlock implements Function0<Object> {
    public final int kind;
    public final ValueSetter holder;

    public ValueReadBlock(int kind, ValueSetter holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
