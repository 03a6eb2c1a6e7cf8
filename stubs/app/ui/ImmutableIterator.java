/* Stand-in: the library copies' second name for Guava's UnmodifiableIterator (ReadOnlyIterator). */
package app.ui;

public abstract class ImmutableIterator extends ReadOnlyIterator {
}
