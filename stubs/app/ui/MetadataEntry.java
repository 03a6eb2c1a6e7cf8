/* Stand-in for media3's Metadata.Entry (media3-common): one entry of a Metadata. */
package app.ui;

public interface MetadataEntry {
}
