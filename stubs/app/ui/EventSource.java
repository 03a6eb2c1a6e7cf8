/* Stand-in for Compose's InteractionSource as a flow of events (interactions). */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public interface EventSource {
    Flow<Object> events();
}
