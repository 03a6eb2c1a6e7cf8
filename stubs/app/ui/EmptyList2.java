/* Stand-in: the code's name for kotlin's empty map (no alignment lines). */
package app.ui;

import java.util.Collections;
import java.util.Map;

public final class EmptyList2 {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyList2() {
    }
}
