/*
 * Stand-in for the image library's size precision: whether a decoded image must match the
 * requested size exactly.
 */
package app.ui;

public enum SizePrecision {
    EXACT,
    AUTOMATIC
}
