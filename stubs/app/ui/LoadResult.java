/* Stand-in for the image library's decode result (coil's; not served here): the decoded value and the orientation policy it was read under. */
package app.ui;

public final class LoadResult {
    public final SourceValue value;
    public final CacheMode orientation;

    public LoadResult(SourceValue value, CacheMode orientation) {
        this.value = value;
        this.orientation = orientation;
    }
}
