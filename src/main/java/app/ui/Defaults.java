package app.ui;

public abstract class Defaults {
    public static final Pool pool;
    /** A pool that holds nothing (the empty value PlayerDefaults2 gives its empty list result). */
    public static final Pool EMPTY = new Pool(0, new Allocator(0));

    static {
        int i = Numbers.value;
        pool = new Pool(24, new Allocator(17));
    }
}
