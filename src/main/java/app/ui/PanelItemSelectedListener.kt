package app.ui

import android.view.View
import android.widget.AdapterView
import kotlinx.coroutines.launch

/**
 * Moving through the panel's item list keeps the panel up: each new selection restarts its
 * auto-hide, and a live channel's programme on now is loaded into the panel's hint (loadEpg), the
 * previous load cancelled.
 */
class PanelItemSelectedListener(val panel: PlayerCategoryPanel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        panel.activity.scheduleHidePanel()
        panel.selectedCategory?.cancel()
        val item = panel.categoryAdapter.items.getOrNull(position)
        val client = SessionManager.currentSession
        if (item != null && item.isLive() && client != null) {
            panel.selectedCategory = panel.viewModel.launch { loadEpg(item.watchEntry.id, panel, client) }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
