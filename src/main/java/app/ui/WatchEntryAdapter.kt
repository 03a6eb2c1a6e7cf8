/*
 * Renders the panel's PlayItem list as rows showing a number or date, an optional icon and a
 * title, and highlights the row whose watch entry key matches the activity's current item. getView
 * builds a horizontal LinearLayout with three children only when no reusable row arrives. It then
 * rebinds every field, locating the views by child positions 0, 1 and 2. items is a plain field,
 * so assigning it does not itself notify the list.
 */
package app.ui

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.tela.player.data.WatchEntry
import coil.dispose
import coil.load
import java.util.Date

internal class WatchEntryAdapter(val panel: PlayerCategoryPanel) : BaseAdapter() {
   var items: List<PlayItem> = emptyList()

   public override fun getCount(): Int {
      return items.size
   }

   public override fun getItem(position: Int): Any {
      return items[position]
   }

   public override fun getItemId(position: Int): Long {
      return position.toLong()
   }

   public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      // A convertView that isn't a LinearLayout is dropped and a new row is built. The child order
      // added below is what the later getChildAt casts rely on.
      var layout = convertView as? LinearLayout
      if (layout == null) {
         layout = LinearLayout(panel.activity)
         // 0 is LinearLayout.HORIZONTAL.
         layout.setOrientation(0)
         layout.setGravity(Gravity.CENTER_VERTICAL)
         layout.setPadding(
            panel.dp(12),
            panel.dp(10),
            panel.dp(12),
            panel.dp(10)
         )
         layout.setBackground(PlayerCategoryPanel.createSelectorDrawable(panel))
         val numberView = TextView(layout.getContext())
         numberView.setTextSize(16.0F)
         numberView.setTypeface(Typeface.DEFAULT_BOLD)
         numberView.setLayoutParams(LinearLayout.LayoutParams(panel.dp(46), -2))
         layout.addView(numberView)
         val iconView = ImageView(layout.getContext())
         iconView.setScaleType(ImageView.ScaleType.FIT_CENTER)
         val iconParams = LinearLayout.LayoutParams(panel.dp(60), panel.dp(36))
         iconParams.setMarginEnd(panel.dp(12))
         iconView.setLayoutParams(iconParams)
         layout.addView(iconView)
         val titleView = TextView(layout.getContext())
         titleView.setTextSize(18.0F)
         titleView.setSingleLine()
         titleView.setEllipsize(TextUtils.TruncateAt.END)
         // Width 0 with weight 1 makes the title take whatever space the number and icon leave.
         titleView.setLayoutParams(LinearLayout.LayoutParams(0, -2, 1.0F))
         layout.addView(titleView)
      }

      val item = items[position]
      val key = item.watchEntry.key
      // getOrNull keeps an out-of-range currentIndex from throwing. currentKey is then null, so no
      // row with a non-null key counts as current.
      val current: PlayItem? = panel.activity.items.getOrNull(panel.activity.currentIndex)
      val currentKey = current?.watchEntry?.key
      val isCurrent = key == currentKey

      val numberView = layout.getChildAt(0) as TextView
      val hasSelection = panel.hasSelection
      val entry: WatchEntry = item.watchEntry
      // With a selection, the text after the last ':' is parsed as seconds, so a key "x:1000"
      // yields 1000. A key without ':' is parsed whole, and a non-numeric tail gives null, which
      // falls back to the row number.
      val timestamp: Long? = if (hasSelection) entry.key.substringAfterLast(':').toLongOrNull() else null

      var label: String
      if (timestamp != null) {
         // Seconds are multiplied by 1000 because Date takes milliseconds. Only the first
         // character of the formatted text is upper-cased.
         label = panel.dateFormat.format(Date(timestamp * 1000))
         if (label.length > 0) {
            label = label[0].uppercase() + label.substring(1)
         }
      } else {
         label = (position + 1).toString()
      }

      numberView.setText(label)
      val numberParams = numberView.getLayoutParams() as LinearLayout.LayoutParams
      // Width is 118 dp for dates and 46 dp for numbers. It is reset on every bind because rows
      // are reused.
      numberParams.width = panel.dp(if (panel.hasSelection) 118 else 46)
      numberView.setLayoutParams(numberParams)
      val accentColor = panel.accentColor
      numberView.setTextColor(PlayerCategoryPanel.createTextColorList(panel, if (isCurrent) accentColor else panel.mutedColor))
      // 8 is View.GONE and 0 is View.VISIBLE, so the icon is hidden while dates are shown.
      layout.getChildAt(1).setVisibility(if (panel.hasSelection) 8 else 0)

      val iconView = layout.getChildAt(1) as ImageView
      val image = entry.image
      // Blank or null images clear the view. dispose cancels any load still pending from the row's
      // earlier use, so an old image can't appear on a recycled row.
      if (image != null && !image.isBlank()) {
         iconView.load(image)
      } else {
         iconView.dispose()
         iconView.setImageDrawable(null)
      }

      val titleView = layout.getChildAt(2) as TextView
      val title = entry.title
      titleView.setText(if (isCurrent) "\u25b6  $title" else title)
      // Colour, typeface and the play-symbol prefix are set in both branches, so a recycled row
      // never keeps another row's highlight.
      titleView.setTextColor(PlayerCategoryPanel.createTextColorList(panel, if (isCurrent) accentColor else -1))
      titleView.setTypeface(if (isCurrent) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
      return layout
   }
}
