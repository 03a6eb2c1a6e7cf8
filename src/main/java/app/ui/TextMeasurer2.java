/*
 * Returns a packed long measurement for a node at a given index.
 */
package app.ui;

public interface TextMeasurer2 {
    long measure(TargetNode node, int index);
}
