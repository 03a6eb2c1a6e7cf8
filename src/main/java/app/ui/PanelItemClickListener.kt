package app.ui

import android.view.View
import android.widget.AdapterView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Clicks in the player's panel. Kind 0, the item list: hands the list, the index and the panel's
 * title and category id to the panel's controller (PlayerListAction). Kind 1, the category list: loads
 * that category's channels into the item list and goes back to it.
 */
class PanelItemClickListener(val panel: PlayerCategoryPanel, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            panel.controller.invoke(panel.categoryAdapter.items, position, panel.titleView.text.toString(), panel.pattern)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val category = (panel.selectedItem as List<Category>).getOrNull(position) ?: return
        val client = SessionManager.currentSession ?: return
        panel.selectedChannel?.cancel()
        panel.selectedChannel = panel.viewModel.launch {
            val channels = try {
                client.fetchLiveStreams(category.id)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                return@launch
            }
            panel.pattern = category.id
            panel.items = PlaybackLauncher.buildLiveItems(channels)
            panel.categoryAdapter.items = panel.items as List<PlayItem>
            panel.categoryAdapter.notifyDataSetChanged()
            panel.channelAdapter.notifyDataSetChanged()
            panel.titleView.text = category.name
            panel.channelContainer.visibility = View.GONE
            panel.categoryList.requestFocus()
            panel.categoryList.setSelection(0)
        }
    }
}
