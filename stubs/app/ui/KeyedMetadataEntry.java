/* Stand-in for media3's MdtaMetadataEntry (media3-container): an MP4 mdta entry, a key with its value. */
package app.ui;

public final class KeyedMetadataEntry implements MetadataEntry {
    public final String key;
    public final byte[] value;

    public KeyedMetadataEntry(String key, byte[] value) {
        this.key = key;
        this.value = value;
    }
}
