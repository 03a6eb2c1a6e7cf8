/*
 * Stand-in for the base holder class of an unidentified library copied into the first commit
 * (EmptyBaseHolder, ContextHolder, CountedHolder extend it); no registry serves it. It keeps
 * what its subclasses pass to its constructors: a HolderSource or an int.
 */
package app.ui;

public abstract class BaseHolder {
    public final HolderSource source;
    public final int value;

    public BaseHolder() {
        this(null, 0);
    }

    public BaseHolder(HolderSource source) {
        this(source, 0);
    }

    public BaseHolder(int value) {
        this(null, value);
    }

    private BaseHolder(HolderSource source, int value) {
        this.source = source;
        this.value = value;
    }
}
