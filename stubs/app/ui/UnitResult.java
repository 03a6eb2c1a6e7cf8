/* Stand-in: the code's second name for kotlin.Unit, the value a composable lambda returns. */
package app.ui;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
