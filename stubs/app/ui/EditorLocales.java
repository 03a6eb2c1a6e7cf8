/* Stand-in for Compose text input's EditorInfo locale helper (compose-ui text input): the IME hint locales. */
package app.ui;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.Locale;

public final class EditorLocales {
    private EditorLocales() {
    }

    public static void clearEditorLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    public static void setEditorLocales(EditorInfo editorInfo, LocaleList locales) {
        editorInfo.hintLocales = locales;
    }

    public static LocaleList forLocales(Locale... locales) {
        return new LocaleList(locales);
    }
}
