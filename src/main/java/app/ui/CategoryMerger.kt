package app.ui

/** Category sets for the lists that leave some categories out. */
object CategoryMerger {
    /** Ids of the adult categories in [categories], which search leaves out while parental control locks them. */
    @JvmStatic
    fun merge(client: HomeViewModel, categories: List<Category>): Set<String> =
        categories.filter { AdultCategoryFilter.isAdultCategory(it.name) }.map { it.id }.toSet()

    /** Whether [category] is the category whose list is shown now. */
    @JvmStatic
    fun isSelected(client: HomeViewModel, category: Category): Boolean = when (client.selectedTab) {
        HomeTab.Movies, HomeTab.Series -> client.catalogCategory[client.selectedTab] ?: "__all__"
        else -> client.channelLabel.first
    } == category.id

    /** The card style of a category: the app's own lists ("__fav__", "__all__", "__search__") apart from the panel's. */
    @JvmStatic
    fun styleFor(categoryId: String): CategoryStyle = when (categoryId) {
        "__fav__" -> CategoryStyle.FAVORITES
        "__all__" -> CategoryStyle.ALL
        "__search__" -> CategoryStyle.SEARCH
        else -> CategoryStyle.PLAIN
    }
}
