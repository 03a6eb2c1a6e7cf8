/* Stand-in for Compose's ScrollScope: scrolls by a delta and answers the part consumed. */
package app.ui;

public interface UiState {
    float scrollBy(float delta);
}
