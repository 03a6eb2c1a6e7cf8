/*
 * Lists two layout directions, Ltr then Rtl, in ordinal order.
 */
package app.ui;

public enum LayoutDirection {
    Ltr,
    Rtl;
}
