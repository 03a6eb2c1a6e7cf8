/* Stand-in for Compose's LazyGridScope (compose-foundation lazy grids): records item intervals like LazyListScope. */
package app.ui;

public class GroupKey extends LazyRowScope {
    /** The recorded intervals as one list of items: its size is the item count. */
    public Info getInfo() {
        return new Info(itemCount());
    }

    /** The key item index gives when its interval has no key lambda: the index itself. */
    public Object getGroupKey(int index) {
        Interval interval = intervalAt(index);
        int local = localIndex(index);
        return interval != null && interval.key != null ? interval.key.invoke(local) : index;
    }

    /** The content type of the item; null when its interval gives none. */
    public Object getContentTypeAt(int index) {
        Interval interval = intervalAt(index);
        return interval != null && interval.contentType != null ? interval.contentType.invoke(localIndex(index)) : null;
    }

    private Interval intervalAt(int index) {
        for (Interval interval : intervals) {
            if (index < interval.count) {
                return interval;
            }
            index -= interval.count;
        }
        return null;
    }

    private int localIndex(int index) {
        for (Interval interval : intervals) {
            if (index < interval.count) {
                return index;
            }
            index -= interval.count;
        }
        return index;
    }

    public static final class Info {
        public final int size;

        Info(int size) {
            this.size = size;
        }
    }
}
