/* Stand-in for Compose text's platform locale-list helpers (compose-ui text): a platform LocaleList and the span that carries it. */
package app.ui;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;

public final class LocaleLists {
    private LocaleLists() {
    }

    public static LocaleList create(Locale... locales) {
        return new LocaleList(locales);
    }

    /** The span that sets these locales on the text it covers. */
    public static Object wrap(LocaleList locales) {
        return new LocaleSpan(locales);
    }
}
