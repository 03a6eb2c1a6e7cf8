/* Stand-in: the code's short name for Compose's LayoutDirection. */
package app.ui;

public enum hG {
    Ltr,
    Rtl
}
