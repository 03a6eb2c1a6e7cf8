/* Stand-in for the object pool the Defaults copy builds: a capacity and the allocator new items come from. */
package app.ui;

public final class Pool {
    public final int capacity;
    public final Allocator allocator;

    public Pool(int capacity, Allocator allocator) {
        this.capacity = capacity;
        this.allocator = allocator;
    }
}
