package app.ui;

/**
 * Holds shared defaults built when the class loads: a singleton, a Shape from
 * Resources2.createShape, and an ObjectPool.
 */
public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
    public static final Shape DEFAULT_SHAPE = Resources2.createShape(7, null);
    public static final ObjectPool DEFAULT_POOL = new ObjectPool(0);
}
