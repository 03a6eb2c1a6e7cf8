/* Stand-in for Compose text's LocaleList (compose-ui text intl): the ordered locales, as LocaleKey items. */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LocaleListData extends AbstractCollection<LocaleKey> {
    public static final LocaleListData EMPTY = new LocaleListData(Collections.emptyList());

    public final List<LocaleKey> items;

    public LocaleListData(List<LocaleKey> items) {
        this.items = items;
    }

    @Override
    public Iterator<LocaleKey> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
