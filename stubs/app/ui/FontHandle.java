/* Stand-in for a typeface helper's font handle (androidx.core typeface copies; not served here): the value it contains. */
package app.ui;

public final class FontHandle {
    public final float container;

    public FontHandle(float container) {
        this.container = container;
    }
}
