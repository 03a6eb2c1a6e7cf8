/* Stand-in: the code's short name for kotlin.Unit (qk0.a is Unit.INSTANCE). */
package app.ui;

import kotlin.Unit;

public final class qk0 {
    public static final Unit a = Unit.INSTANCE;

    private qk0() {
    }
}
