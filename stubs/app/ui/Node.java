/*
 * Stand-in for kotlin.sequences' TransformingSequence and GeneratorSequence as the library copies
 * make them: over a sequence, each element goes through the callback (map); over a seed function,
 * the seed and then the callback of each value follow until one is null (generateSequence).
 */
package app.ui;

import java.util.Iterator;

public final class Node implements Flow {
    public final Object source;
    public final Callback callback;

    public Node(Object source, Callback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ValueIterator(this);
    }
}
