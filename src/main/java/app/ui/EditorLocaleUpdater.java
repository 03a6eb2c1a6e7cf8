/*
 * Copies a LocaleListData onto an EditorInfo, clearing the editor locales instead when the data
 * equals LocaleListData.EMPTY.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class EditorLocaleUpdater {
    public static final EditorLocaleUpdater instance = new EditorLocaleUpdater();

    public final void updateEditorLocales(EditorInfo editorInfo, LocaleListData localeListData) {
        if (Intrinsics.areEqual(localeListData, LocaleListData.EMPTY)) {
            EditorLocales.clearEditorLocales(editorInfo);
            return;
        }
        Iterable iterable = localeListData.items;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeListData, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each LocaleKey is unwrapped to its Locale, keeping the input order.
            arrayList.add(((LocaleKey) it.next()).locale);
        }

        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Arrays.copyOf hands forLocales a fresh array, so it does not share the one built just
        // above.
        EditorLocales.setEditorLocales(editorInfo, EditorLocales.forLocales((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
