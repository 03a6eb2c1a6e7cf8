/*
 * Pairs a ResultState with a retry function. The constructor checks both with Intrinsics and
 * throws before setting any field if either one is null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueWithRetry {
    public final ResultState value;
    public final Function0 retryPolicy;

    public ValueWithRetry(ResultState value, Function0 retry) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(retry, "retry");
        this.value = value;
        this.retryPolicy = retry;
    }

    public final ResultState getValue() {
        return value;
    }
}
