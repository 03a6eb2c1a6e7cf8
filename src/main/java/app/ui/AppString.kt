package app.ui

import android.annotation.PluralsRes
import android.annotation.StringRes

/**
 * Resource text for code without a Context of its own, in the app's language: the localized
 * context when LocaleHelper.init has run, else the application context (wrapped in attachBaseContext).
 */
fun appString(@StringRes id: Int): String = (LocaleHelper.appContext ?: DeviceApi.appContext).getString(id)

/** Resource text with its format arguments filled in. */
fun appString(@StringRes id: Int, vararg args: Any): String = (LocaleHelper.appContext ?: DeviceApi.appContext).getString(id, *args)

/** Quantity string for [count], which is also its format argument. */
fun appPlural(@PluralsRes id: Int, count: Int): String =
    (LocaleHelper.appContext ?: DeviceApi.appContext).resources.getQuantityString(id, count, count)
