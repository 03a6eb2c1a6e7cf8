package app.ui

import kotlinx.coroutines.flow.Flow

/** A source whose items arrive as a flow; ListCollectJob gathers them into a list. */
interface ListSource {
    fun items(): Flow<Any?>
}
