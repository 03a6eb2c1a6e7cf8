/*
 * Turns a list of locale entries into a platform locale list, either applied directly to a
 * TextPaint or returned wrapped.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TextLocaleHelper {
    public static final TextLocaleHelper INSTANCE = new TextLocaleHelper();

    public final void applyTextLocales(android.text.TextPaint wrapper, LocaleListData localeList) {
        Iterable<LocaleKey> entries = (List<LocaleKey>) localeList.items;
        // The capacity hint comes from localeList itself, or 10 when it is not a collection. The
        // locales keep the order of items.
        ArrayList locales = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator<LocaleKey> iterator = entries.iterator();
        while (iterator.hasNext()) {
            locales.add(iterator.next().locale);
        }
        // An empty items list gives an empty array.
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        wrapper.setTextLocales(LocaleLists.create((Locale[]) Arrays.copyOf(localeArray, localeArray.length)));
    }

    public final Object toLocaleList(LocaleListData localeList) {
        Iterable<LocaleKey> entries = (List<LocaleKey>) localeList.items;
        ArrayList locales = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator<LocaleKey> iterator = entries.iterator();
        while (iterator.hasNext()) {
            locales.add(iterator.next().locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        // Same conversion as applyTextLocales, except the result is wrapped and returned instead
        // of being set on a paint.
        return LocaleLists.wrap(LocaleLists.create((Locale[]) Arrays.copyOf(localeArray, localeArray.length)));
    }
}
