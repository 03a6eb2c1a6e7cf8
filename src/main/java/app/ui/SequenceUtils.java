/*
 * Small helpers that build and read the app's Stream and Flow types.
 */
package app.ui;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    /**
     * Returns the first element that the NonNullIterator yields, or null when it yields none.
     */
    public static final Object firstOrNull(Stream stream) {
        NonNullIterator iterator = new NonNullIterator(stream);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    /**
     * A null value gives the shared empty flow. Any other value is wrapped and paired with the
     * callback.
     */
    public static final Flow singleOrEmpty(Object obj, Callback callback2) {
        if (obj == null) {
            return EmptyFlow.INSTANCE;
        }
        return new Node(new ValueWrapper(5, obj), callback2);
    }

    public static final Stream transformFlow(Flow flow, Callback callback2) {
        return new Stream(1, new Node(flow, callback2));
    }

    /**
     * Empty and single-element results come from EmptyList.INSTANCE and listOf. Only flows with
     * two or more elements build a new ArrayList, which is why the first element is read before
     * that choice is made.
     */
    public static final List toList(Flow flow) {
        Iterator it = flow.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Resources2.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
