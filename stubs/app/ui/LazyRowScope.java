/*
 * Stand-in for Compose's LazyListScope (compose-foundation, the receiver of LazyRow/LazyColumn
 * content): records the item intervals (count, key and content-type lambdas, item content) that
 * LazyLayouts then composes. Nothing is laid out lazily: every item is composed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class LazyRowScope {
    /** One items(...) call: item i has key key(i) (or its index) and content content(scope, i). */
    public static final class Interval {
        public final int count;
        public final Function1 key;
        public final Function1 contentType;
        public final Function4 content;

        Interval(int count, Function1 key, Function1 contentType, Function4 content) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent). */
    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        intervals.add(new Interval(count, key, contentType, (Function4) itemContent));
    }

    /** item(key, content): one item whose content is a (LazyItemScope, Composer, Int) lambda. */
    public static void item(LazyRowScope scope, Object key, Object content) {
        scope.intervals.add(new Interval(1, i -> key, null,
                (Function4) (itemScope, index, composer, changed) -> ((kotlin.jvm.functions.Function3) content).invoke(itemScope, composer, changed)));
    }

    public int itemCount() {
        int n = 0;
        for (Interval interval : intervals) {
            n += interval.count;
        }
        return n;
    }
}
