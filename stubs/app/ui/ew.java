/* Stand-in: the code's short name for Kotlin's Function2, whose invoke the code calls h. */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface ew extends Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
