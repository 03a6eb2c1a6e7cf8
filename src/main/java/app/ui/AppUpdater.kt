package app.ui

import android.content.Context
import android.os.Build

/** Installing a downloaded update. */
object AppUpdater {
    /** The user lets this app install packages (always so before Android 8). */
    @JvmStatic
    fun canInstall(context: Context): Boolean =
        Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls()
}
