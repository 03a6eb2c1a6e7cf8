/* Stand-in for the persistent hash map's trie-node value iterator position. */
package app.ui;

public final class ValueSegment extends Segment {
    public ValueSegment(int kind) {
        super(kind);
    }
}
