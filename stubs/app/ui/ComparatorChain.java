/* Stand-in for Guava's Predicates.and: accepts what every predicate of the list accepts. */
package app.ui;

import java.util.List;
import java.util.function.Predicate;

public final class ComparatorChain implements Predicate {
    public final List predicates;

    public ComparatorChain(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public boolean test(Object element) {
        for (Object predicate : predicates) {
            if (!((Predicate) predicate).test(element)) {
                return false;
            }
        }
        return true;
    }
}
