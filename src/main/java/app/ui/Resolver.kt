package app.ui

import android.content.Context

/** The access code saved with the account, resolved again to its server address. */
data class ResolveResult(val url: String?, val label: String)

object Resolver {
    /** Resolves the saved access code; no code, or one the service does not know, gives no URL. */
    suspend fun load(context: Context): ResolveResult {
        val code = context.getSharedPreferences("tela", Context.MODE_PRIVATE).getString("access_code", null)
        if (code.isNullOrBlank()) return ResolveResult(null, "")
        val entry = ResolveCodeTask(code).resolve()
        return ResolveResult(entry?.url, entry?.label.orEmpty())
    }
}
