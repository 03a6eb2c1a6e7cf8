/* Stand-in for Compose's TraversableNode (compose-ui node): a node found by its traverse key. */
package app.ui;

public interface KeyedNode {
    Object key();
}
