/*
 * Wraps a Locale so that equality, hashing and text all go through its language tag; two Locale
 * instances with the same tag count as one key.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocaleKey)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        LocaleKey localeKey = (LocaleKey) other;
        // Only the two tag strings are compared; the trailing && true has no effect.
        return Intrinsics.areEqual(this.locale.toLanguageTag(), localeKey.locale.toLanguageTag()) && true;
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return this.locale.toLanguageTag();
    }
}
