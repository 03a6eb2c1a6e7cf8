package app.ui

import app.ui.AppSettings
import app.ui.DataCache
import app.ui.SessionManager

object AdultCategoryFilter {
    private val adultPattern = Regex(
        pattern = "(?i)(adult|xxx|\\+ ?18|18 ?\\+|adulto|er[oó]tic|porn|sexy)"
    )

    /**
     * Case-insensitive substring match, so "Adult Movies" and "18+ Live" both count.
     */
    fun isAdultCategory(categoryName: String): Boolean {
        return adultPattern.containsMatchIn(categoryName)
    }

    suspend fun fetchSafeCategoryNames(): Set<String> {
        // Yields an empty set when setup is not needed or no session exists, without loading
        // categories.
        if (!AppSettings.needsSetup()) return emptySet()
        val session = SessionManager.current ?: return emptySet()

        // Returns the names of the categories whose titles match the pattern.
        return DataCache.getOrLoad("livecats") { session.liveCategories() }
            .filter { isAdultCategory(it.title) }
            .map { it.name }
            .toSet()
    }
}
