/* Stand-in for a library copy's fixed-capacity ring buffer (Pipeline builds two): the slots, none filled yet. */
package app.ui;

public final class RingBuffer {
    public final Object[] slots;

    public RingBuffer(int capacity) {
        this.slots = new Object[capacity];
    }
}
