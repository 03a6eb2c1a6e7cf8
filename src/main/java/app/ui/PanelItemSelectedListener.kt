package app.ui

import android.view.View
import android.widget.AdapterView

/** Moving through the panel's item list keeps the panel up: each new selection restarts its auto-hide. */
class PanelItemSelectedListener(val panel: PlayerCategoryPanel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        panel.activity.scheduleHidePanel()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
