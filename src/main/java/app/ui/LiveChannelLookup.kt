/*
 * Turns a typed channel number into a live stream selection. After a short pause it reads and
 * clears the query, then looks for the number in the list already shown. If that fails, it loads
 * the full live list through DataCache and filters it when pendingSet is non-empty. A match
 * updates the view model and both state holders; a miss or a load error shows a toast.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.vivaplay.mobile.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LiveChannelLookup(
    private val sourceState: MutableState<Any?>,
    private val viewModel: HomeViewModel,
    private val channelId: String,
    private val channelName: String,
    private val context: Context,
    private val queryState: MutableState<String>,
    private val channelSource: XtreamClient,
    private val pendingSet: Set<String>,
    private val selectedState: MutableState<LiveStream?>,
    private val resultState: MutableState<Pair<String, Long>?>
) {
    suspend fun run() {
        if (queryState.value.isEmpty()) return
        // The query is read only after this pause, so digits typed during it become part of the
        // number.
        delay(1500)
        val q = queryState.value.toIntOrNull()
        queryState.value = ""
        // Input that is not a number, such as "12a", is cleared and ignored.
        if (q == null) return

        val cached = ((sourceState.value as? ListResult<*>)?.items as List<LiveStream>?) ?: emptyList()
        val channels: List<LiveStream>
        // The shown list is kept only if it holds the number; otherwise the full list is loaded
        // even when the shown list is non-empty.
        if (cached.isNotEmpty() && cached.any { it.streamNum == q }) {
            channels = cached
        } else {
            val loaded = try {
                DataCache.getOrLoad("live:__all__") {
                    channelSource.fetchLiveStreams(null)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it stops the coroutine instead of showing a toast.
                throw e
            } catch (e: Exception) {
                SearchUtils.showToast(context, SessionManager.errorMessage(e))
                return
            }
            // The filter applies only to the loaded list, never to the shown one.
            channels = if (pendingSet.isNotEmpty()) {
                withContext(Dispatchers.Default, FilterCoroutine(loaded, pendingSet, null) as suspend CoroutineScope.() -> List<LiveStream>)
            } else loaded
        }
        val matched = channels.firstOrNull { it.streamNum == q }
        if (matched != null) {
            // The number was found in the list already shown, so the current category stays selected
            val isAll = channels === cached
            viewModel.selectedChannel.value = matched
            viewModel.channelList = channels
            viewModel.channelLabel = if (isAll) Pair(channelId, channelName)
                else Pair("__all__", context.getString(R.string.ui_live_all))
            selectedState.value = matched
            if (!isAll) viewModel.selectCategory("__all__")
            // The timestamp makes each result a new value, so choosing the same stream twice still
            // changes resultState.
            resultState.value = Pair(matched.streamId, System.currentTimeMillis())
        } else {
            SearchUtils.showToast(context, context.getString(R.string.ui_live_not_found, q))
        }
    }
}
