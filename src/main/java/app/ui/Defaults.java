package app.ui;

public abstract class Defaults {
    public static final Pool pool;

    static {
        int i = Numbers.value;
        pool = new Pool(24, new Allocator(17));
    }
}
