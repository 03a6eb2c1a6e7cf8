/* How a list item takes part in focus restoring (the app's focus key mode). */
package app.ui;

public enum ItemMode {
    DEFAULT
}
