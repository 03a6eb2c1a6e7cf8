/* Stand-in: the code's name for kotlin's firstOrNull on a list. */
package app.ui;

import java.util.List;

public final class CharsKt {
    private CharsKt() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
