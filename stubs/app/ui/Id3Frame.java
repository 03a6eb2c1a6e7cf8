/* Stand-in for media3's Id3Frame (media3-extractor metadata): a metadata frame with its id. */
package app.ui;

public abstract class Id3Frame implements MetadataEntry {
    public final String id;
    /** The id under the name some frame copies read. */
    public final String name;

    protected Id3Frame(String id) {
        this.id = id;
        this.name = id;
    }
}
