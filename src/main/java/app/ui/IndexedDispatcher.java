/*
 * SettingsScreens subclass carrying one fixed integer x, set at construction.
 */
package app.ui;

public final class IndexedDispatcher extends Object {
    public final int x;

    public IndexedDispatcher(int i) {
        this.x = i;
    }
}
