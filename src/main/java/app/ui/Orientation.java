/*
 * Two orientation values: Vertical and Horizontal.
 */
package app.ui;

public enum Orientation {
    Vertical,
    Horizontal;

    Orientation() {
    }
}
