/* Stand-in for Guava's Predicate as the library copies call it. */
package app.ui;

public interface ElementFilter {
    boolean apply(Object element);
}
