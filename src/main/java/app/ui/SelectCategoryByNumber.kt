package app.ui

import android.widget.Toast
import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectCategoryByNumber(
    private val activity: PlayerActivity,
    private val number: Int?,
    private val mapper: XtreamClient,
) {
    suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val all: List<LiveStream> = try {
            val categories = BlankFilterHolder.loadSet()
            val loaded = DataCache.getOrLoad("live:__all__", ClientQuery(mapper, null, 9)) as List<LiveStream>
            withContext(Dispatchers.Default, CombineWithSet(loaded, categories, null)) as List<LiveStream>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        // Stays -1 when no stream carries the number, including when the number is null and no
        // stream has a null number.
        var foundIdx = -1
        for ((i, s) in all.withIndex()) {
            if (s.number == this.number) {
                foundIdx = i
                break
            }
        }
        if (foundIdx < 0) {
            Toast.makeText(
                this.activity, this.activity.getString(R.string.player_number_not_found, this.number), Toast.LENGTH_SHORT
            ).show()
        } else {
            val items = withContext(Dispatchers.Default, SwitchLambda(all, null)) as List<*>
            // The index is taken from the unconverted list, so the item conversion must keep order
            // and length.
            CacheManager.setItems(items, foundIdx, 0L)
            CacheManager.categoryId = "__all__"
            CacheManager.categoryTitle = this.activity.getString(R.string.player_all_categories)
            this.activity.playItem(0L, foundIdx)
        }
    }
}
