package app.ui

import android.view.View
import android.widget.ListView

/** A panel list that gets focus with no row selected selects its first row, so the D-pad has a place to start. */
class ListFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val list = view as? ListView ?: return
        if (hasFocus && list.selectedItemPosition < 0 && list.count > 0) list.setSelection(0)
    }
}
