package app.ui;

/**
 * Pairs a value with the policy used to retry it; neither may be null.
 */
public final class ValueWithRetry {
    public final dL value;
    public final Zv retryPolicy;

    public ValueWithRetry(dL value, Zv retry) {
        SettingsScreens.checkParameterNotNull(value, "value");
        SettingsScreens.checkParameterNotNull(retry, "retry");
        this.value = value;
        this.retryPolicy = retry;
    }

    public final dL getValue() {
        return value;
    }
}
