package app.ui

import android.view.View
import android.view.ViewGroup

/** The player's info boxes: one is dismissed by taking it off the screen. */
object InfoBoxes {
    /** Removes [box] from its parent; [reason] names why ("screens": the screen limit is reached). */
    fun dismiss(box: View?, reason: String) {
        (box?.parent as? ViewGroup)?.removeView(box)
    }
}
