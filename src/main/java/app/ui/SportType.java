/*
 * Sport categories, with an entry list built once from values() and cached.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SportType {
    SOCCER,
    BASKET,
    FIGHT,
    MOTOR,
    TENNIS,
    OTHER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
