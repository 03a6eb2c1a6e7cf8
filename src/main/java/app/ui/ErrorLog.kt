package app.ui

import android.util.Log

/** Writes a caught, non-fatal error to the log; the caller goes on. */
object ErrorLog {
    @JvmStatic
    fun log(e: Throwable) {
        Log.w("Tela", e.toString(), e)
    }
}
