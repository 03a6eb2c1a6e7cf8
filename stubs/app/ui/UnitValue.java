/* Stand-in: the code's second name for Kotlin's Unit, the value a callback returns when it returns nothing. */
package app.ui;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
