/* Stand-in for Compose's ScrollAxisRange: the current and maximum scroll value. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class OffsetInfo {
    public final Function0 value;
    public final Function0 maxValue;

    public OffsetInfo(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
