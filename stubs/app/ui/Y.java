/* Stand-in: the library copies' short name for kotlin.collections.AbstractList, whose size they call a(). */
package app.ui;

@SuppressWarnings("rawtypes")
public abstract class Y extends java.util.AbstractList {
    public Y(int kind) {
    }

    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
