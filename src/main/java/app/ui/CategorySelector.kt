/*
 * Keeps a category list's selected index in step with the current category name and, while active,
 * scrolls so the selection is fully visible.
 */
package app.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import app.ui.Category
import app.ui.CategoryListState
import app.ui.TextLayout2

suspend fun categorySelector(
    listState: CategoryListState,
    scrollState: TextLayout2,
    currentCategory: State<String?>,
    categories: State<List<Category>>,
    active: State<Boolean>,
) {
    val selected = currentCategory.value ?: return
    // Uses the first category with that name, and an unknown name leaves the selection unchanged.
    val currentIndex = categories.value.indexOfFirst { it.name == selected }.takeIf { it >= 0 } ?: return
    listState.selectedIndex.set(currentIndex)
    if (!active.value) return

    delay(50)

    val currentFocused = scrollState.layoutInfo.visibleItems
    // An item counts only when its start and end both fall inside the viewport, so a clipped item
    // still triggers the scroll.
    if (currentFocused.any { it.index == currentIndex && it.offset >= 0 && it.offset + it.size <= scrollState.layoutInfo.viewportEnd }) {
        return
    }

    // Scroll so that a few entries above the selected one stay visible.
    runCatching { scrollState.scrollToItem((currentIndex - 3).coerceAtLeast(0)) }
}
