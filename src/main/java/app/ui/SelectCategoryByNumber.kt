/*
 * Finds the live stream whose streamNum equals the requested number and plays it within a queue of
 * all live streams. It loads the cached full live list and filters it on the Default dispatcher
 * against AdultCategoryFilter's category names. It takes the first match's index, builds player
 * items, sets PlayerQueue and the activity's items, then plays that index. A load error or a
 * missing number shows a short Toast and leaves the queue untouched.
 */
package app.ui

import android.widget.Toast
import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectCategoryByNumber(
    private val activity: PlayerActivity,
    private val number: Int?,
    private val mapper: XtreamClient,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The coroutine body form Java launches (PlayerDelayedAction); the continuation comes with invoke. */
    constructor(activity: PlayerActivity, number: Int?, mapper: XtreamClient, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity, number, mapper)

    /**
     * Starts the suspend body directly with the caller's continuation and returns either its
     * result or the suspended marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val all: List<LiveStream> = try {
            val categories = AdultCategoryFilter.fetchSafeCategoryNames()
            val loaded = DataCache.getOrLoad("live:__all__", CategoryFetchContinuation(mapper, null, 9)) as List<LiveStream>
            // Filtering runs off the main thread; only the filtered list is searched and queued.
            withContext(Dispatchers.Default, FilterCoroutine(loaded, categories, null) as suspend CoroutineScope.() -> List<LiveStream>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(this.activity, SessionManager.errorMessage(e), Toast.LENGTH_SHORT).show()
            // Any load or filter error ends here, before the queue or activity is touched.
            return
        }
        var foundIdx = -1
        for ((i, s) in all.withIndex()) {
            if (s.streamNum == this.number) {
                foundIdx = i
                break
            }
        }
        if (foundIdx < 0) {
            Toast.makeText(
                this.activity, this.activity.getString(R.string.player_number_not_found, this.number), Toast.LENGTH_SHORT
            ).show()
        } else {
            // foundIdx is used as an index into items, so this relies on the built list keeping
            // the same order as all.
            val items = withContext(Dispatchers.Default) { PlaybackLauncher.buildLiveItems(all) }
            PlayerQueue.setQueue(items, foundIdx, 0L)
            this.activity.items = items
            PlayerQueue.queueSubtitle = "__all__"
            PlayerQueue.queueTitle = this.activity.getString(R.string.player_all_categories)
            this.activity.playItem(0L, foundIdx)
        }
    }
}
