/* Stand-in for compose-foundation's LazyLayoutItemProvider: item count, keys, content types and item content. */
package app.ui;

public interface ItemProvider {
    int getCount();

    int indexOf(Object key);

    Object getKey(int index);

    Object getContentType(int index);

    void renderItem(int index, Object key, Composer composer, int changed);
}
