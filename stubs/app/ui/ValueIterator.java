/* Stand-in for the iterator of kotlin.sequences' TransformingSequence / GeneratorSequence over a Node. */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class ValueIterator implements Iterator<Object> {
    private final Node node;
    private final Iterator<?> mapped;
    private Object next;
    private int state = -2;

    public ValueIterator(Node node) {
        this.node = node;
        this.mapped = node.source instanceof Flow ? ((Flow) node.source).iterator() : null;
    }

    @Override
    public boolean hasNext() {
        if (mapped != null) {
            return mapped.hasNext();
        }
        if (state < 0) {
            next = state == -2 ? ((Function0<?>) node.source).invoke() : node.callback.invoke(next);
            state = next == null ? 0 : 1;
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (mapped != null) {
            return node.callback.invoke(mapped.next());
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return next;
    }
}
