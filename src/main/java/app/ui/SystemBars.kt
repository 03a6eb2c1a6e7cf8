package app.ui

import android.app.Activity
import android.graphics.Color

/** Status and navigation bars in the screen's dark background colour. */
object SystemBars {
    fun setup(activity: Activity) {
        activity.window.statusBarColor = Color.BLACK
        activity.window.navigationBarColor = Color.BLACK
    }
}
