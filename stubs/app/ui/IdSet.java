/* Stand-in for Compose's IntSet (androidx.collection): a set of int ids. */
package app.ui;

import java.util.HashSet;

public class IdSet {
    public final HashSet<Integer> ids = new HashSet<>();

    public final boolean contains(int id) {
        return ids.contains(id);
    }
}
