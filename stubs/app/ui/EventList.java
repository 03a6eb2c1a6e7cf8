/* Stand-in for Compose's MutableObjectList (androidx.collection): items in an array, the first size of them in use. */
package app.ui;

import java.util.Arrays;

public final class EventList {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }
}
