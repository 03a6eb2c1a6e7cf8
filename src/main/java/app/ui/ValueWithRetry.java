package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a value with the policy used to retry it; neither may be null.
 */
public final class ValueWithRetry {
    public final dL value;
    public final Zv retryPolicy;

    public ValueWithRetry(dL value, Zv retry) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(retry, "retry");
        this.value = value;
        this.retryPolicy = retry;
    }

    public final dL getValue() {
        return value;
    }
}
