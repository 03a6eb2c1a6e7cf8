/* Stand-in for Compose's NestedScrollConnection post-fling call (compose-ui input nestedscroll): the suspending onPostFling. */
package app.ui;

import kotlin.coroutines.Continuation;

public interface FlingHandler {
    /** Consumed and available velocities are packed Velocity values; returns the result or COROUTINE_SUSPENDED. */
    Object onPostFling(long consumed, long available, Continuation continuation);
}
