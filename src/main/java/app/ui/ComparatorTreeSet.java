/*
 * A TreeSet whose element order comes from the comparator given at construction.
 */
package app.ui;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {
    public ComparatorTreeSet(Comparator comparator) {
        super(comparator);
    }
}
