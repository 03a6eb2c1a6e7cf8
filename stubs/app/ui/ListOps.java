/* Stand-in: the code's name for kotlin's CollectionsKt (sortedWith). */
package app.ui;

import java.util.Comparator;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
