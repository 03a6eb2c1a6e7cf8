/*
 * Stand-in for the data source interface of an unidentified library copied into the first
 * commit (FixedSource implements it); no registry serves it. Only the members FixedSource
 * implements.
 */
package app.ui;

public interface DataSource {
    boolean isEmpty();

    SourceValue getSource();

    /** What a load job reads from the source: its value. */
    default Object load() {
        return getSource();
    }
}
