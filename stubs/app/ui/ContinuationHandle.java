/* Stand-in: the code's second name for kotlin's Continuation. */
package app.ui;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
