/* Stand-in for kotlin.sequences' EmptySequence: a sequence with no elements. */
package app.ui;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyFlow implements Flow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
