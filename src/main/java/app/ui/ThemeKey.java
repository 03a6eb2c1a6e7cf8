/*
 * Key that compares by its Resources.Theme using equals, with a fixed id constant mixed into the
 * hash and printed by toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ThemeKey) && Intrinsics.areEqual(this.theme, ((ThemeKey) other).theme) && true;
    }

    @Override
    public final int hashCode() {
        // Equal themes give equal hashes, matching equals; the constant only offsets the value.
        return this.theme.hashCode() * 31 + 2131034209;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=2131034209)";
    }
}
