/* Stand-in for Compose's MutableVector (compose-runtime collection) as the code names it: a growable array. */
package app.ui;

import java.util.Arrays;

public final class FaList<T> {
    public T[] content;
    public int size;

    public FaList(T[] content) {
        this.content = content;
    }

    public void add(T item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public T removeAt(int index) {
        T item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public T removeLast() {
        T item = content[--size];
        content[size] = null;
        return item;
    }
}
