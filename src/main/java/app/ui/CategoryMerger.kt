package app.ui

/** Category sets for the lists that leave some categories out. */
object CategoryMerger {
    /** Ids of the adult categories in [categories], which search leaves out while parental control locks them. */
    @JvmStatic
    fun merge(client: HomeViewModel, categories: List<Category>): Set<String> =
        categories.filter { AdultCategoryFilter.isAdultCategory(it.name) }.map { it.id }.toSet()
}
