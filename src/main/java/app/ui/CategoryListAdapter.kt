/*
 * Feeds the panel's categories to an Android list view, reading the list from the panel on every
 * call, so the rows follow whatever list the panel holds at that moment.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** List adapter for the panel's categories (its selectedItem list): one name per row, the shown one in the accent colour. */
class CategoryListAdapter(val panel: PlayerCategoryPanel) : BaseAdapter() {
    private val categories: List<Category>
        @Suppress("UNCHECKED_CAST") get() = panel.selectedItem as List<Category>

    override fun getCount(): Int = categories.size

    override fun getItem(position: Int): Any = categories[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only a newly made row gets its size, single line, padding and selector; a recycled
        // TextView keeps them.
        val row = convertView as? TextView ?: TextView(panel.activity).apply {
            textSize = 17f
            setSingleLine()
            setPadding(panel.dp(12), panel.dp(10), panel.dp(12), panel.dp(10))
            background = PlayerCategoryPanel.createSelectorDrawable(panel)
        }
        val category = categories[position]
        row.text = category.name
        // Colour is set on every bind, so a recycled row never keeps another category's highlight.
        row.setTextColor(PlayerCategoryPanel.createTextColorList(panel, if (category.id == panel.pattern) panel.accentColor else -1))
        return row
    }
}
