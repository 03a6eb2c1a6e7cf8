/* Stand-in: the code's short name for kotlin's Continuation. */
package app.ui;

import kotlin.coroutines.Continuation;

public interface Wi extends Continuation<Object> {
}
