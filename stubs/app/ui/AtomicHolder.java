/* Stand-in for the object whose field Guava's AbstractFuture helpers swap through Unsafe; it holds nothing itself. */
package app.ui;

public abstract class AtomicHolder {
}
