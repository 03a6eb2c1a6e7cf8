package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the live categories into the player's panel (its selectedItem list), then selects the
 * category being shown, or the first one.
 */
class LoadCategoriesJob(
    private val panel: PlayerCategoryPanel,
    private val client: XtreamClient,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categories = try {
            client.fetchCategories("get_live_categories")
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            return
        }
        panel.selectedItem = categories
        panel.channelAdapter.notifyDataSetChanged()
        panel.channelList.setSelection(categories.indexOfFirst { it.id == panel.pattern }.coerceAtLeast(0))
    }
}
