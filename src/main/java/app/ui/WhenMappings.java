/*
 * Branch numbers of NetworkCheckScreens' `when (status)` over ResultStatus (the mapping Kotlin
 * emits for a when on an enum), indexed by ordinal: Running is branch 5, the progress indicator.
 */
package app.ui;

public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        mapping[ResultStatus.Pending.ordinal()] = 1;
        mapping[ResultStatus.Ok.ordinal()] = 2;
        mapping[ResultStatus.Warn.ordinal()] = 3;
        mapping[ResultStatus.Fail.ordinal()] = 4;
        mapping[ResultStatus.Running.ordinal()] = 5;
        $EnumSwitchMapping$0 = mapping;
    }

    private WhenMappings() {
    }
}
