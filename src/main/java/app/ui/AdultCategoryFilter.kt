/*
 * Flags category names that look like adult content and, when setup is pending and a session
 * exists, gathers the ids of matching cached live categories.
 */
package app.ui

import app.ui.WatchHistory
import app.ui.DataCache
import app.ui.SessionManager

object AdultCategoryFilter {
    /**
     * The match is case-insensitive and unanchored, so "Erotica Night" or "Hits 18 +" anywhere in
     * a name counts.
     */
    private val adultPattern = Regex(
        pattern = "(?i)(adult|xxx|\\+ ?18|18 ?\\+|adulto|er[oó]tic|porn|sexy)"
    )

    fun isAdultCategory(categoryName: String): Boolean {
        return adultPattern.containsMatchIn(categoryName)
    }

    suspend fun fetchSafeCategoryNames(): Set<String> {
        if (!WatchHistory.needsSetup()) return emptySet()
        val session = SessionManager.currentSession ?: return emptySet()

        // Returns the ids of the categories whose names match the pattern.
        return DataCache.getOrLoad("livecats") { session.fetchCategories("get_live_categories") }
            .filter { isAdultCategory(it.name) }
            .map { it.id }
            .toSet()
    }
}
