/* Stand-in for the persistent hash map's trie-node iterator position (TrieNodeBaseIterator): it holds its kind only. */
package app.ui;

public abstract class Segment {
    public final int kind;

    public Segment(int kind) {
        this.kind = kind;
    }
}
