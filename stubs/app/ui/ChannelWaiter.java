/* Stand-in for kotlinx.coroutines' Waiter: something parked in a channel cell, told where so a cancellation can clear it. */
package app.ui;

public interface ChannelWaiter {
    void cancelHandler(LinkedSegment segment, int index);
}
