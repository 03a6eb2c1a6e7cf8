/* Stand-in for Compose's MutableIntSet (androidx.collection). */
package app.ui;

public final class MutableIdSet extends IdSet {
    public final boolean add(int id) {
        return ids.add(id);
    }
}
