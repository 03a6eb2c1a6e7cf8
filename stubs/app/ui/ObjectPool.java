/* Stand-in for a library copy's pool of reusable objects (Defaults3 builds it): it keeps its initial size. */
package app.ui;

public final class ObjectPool {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }
}
