/*
 * Sport categories, with an entry list built once from values() and cached.
 */
package app.ui;

public enum SportType {
    SOCCER,
    BASKET,
    FIGHT,
    MOTOR,
    TENNIS,
    OTHER;

    private static final EnumEntryList ENTRIES = EnumSupport.entriesOf(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
