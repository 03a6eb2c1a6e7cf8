/* Stand-in for kotlin.sequences' FilteringSequence as the library copies read it: the sequence it filters. */
package app.ui;

public abstract class FilteredSource {
    public final Object backing;

    public FilteredSource(Object backing) {
        this.backing = backing;
    }
}
