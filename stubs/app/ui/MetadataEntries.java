/* Stand-in for media3's Metadata (media3-common) as the ID3 peeker returns it: the frames of a tag. */
package app.ui;

import java.util.List;

public final class MetadataEntries {
    public final List<MetadataEntry> entries;

    public MetadataEntries(List<MetadataEntry> entries) {
        this.entries = entries;
    }
}
