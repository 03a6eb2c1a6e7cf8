/* Stand-in for a PreloadHost's update source: asFlow gives its updates as a flow (a shared flow with no replay). */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UpdateSource {
    private val updates = MutableSharedFlow<Any?>()

    fun asFlow(): Flow<Any?> = updates.asSharedFlow()
}
