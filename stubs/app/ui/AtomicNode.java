/* Stand-in for the node (a waiter or listener) that Guava's AbstractFuture helpers swap into a field. */
package app.ui;

public abstract class AtomicNode {
}
