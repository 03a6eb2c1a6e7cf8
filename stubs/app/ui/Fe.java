/* Stand-in: the code's short name for Kotlin's listOf(vararg) (CollectionsKt). */
package app.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Fe {
    private Fe() {
    }

    public static List S0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
