/* Stand-in: the code's second name for Kotlin's list helpers (CollectionsKt listOf, throwIndexOverflow). */
package app.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
