/* Stand-in for media3's Metadata (media3-common): the entries read from a media stream. */
package app.ui;

public final class Metadata {
    public final MetadataEntry[] entries;

    public Metadata(MetadataEntry... entries) {
        this.entries = entries;
    }
}
