/* Stand-in for kotlin.sequences' filterNotNull sequence: the non-null elements of a Node, through NonNullIterator. */
package app.ui;

import java.util.Iterator;

public final class Stream extends FilteredSource implements Flow {
    public final int kind;

    public Stream(int kind, Node backing) {
        super(backing);
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return new NonNullIterator(this);
    }
}
