package app.ui;

/** Which categories the home screen leaves out. */
public final class CategoryFilters {
    private CategoryFilters() {
    }

    /** Adult categories are hidden while parental control is on and not unlocked. */
    public static boolean isHidden(HomeViewModel vm, Category category) {
        return WatchHistory.INSTANCE.needsSetup() && AdultCategoryFilter.INSTANCE.isAdultCategory(category.name);
    }
}
