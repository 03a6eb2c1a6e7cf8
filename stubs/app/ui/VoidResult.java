/* Stand-in: the code's second name for kotlin's Unit. */
package app.ui;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
