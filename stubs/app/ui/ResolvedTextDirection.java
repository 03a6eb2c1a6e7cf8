/* Stand-in for Compose's ResolvedTextDirection (compose-ui text style). */
package app.ui;

public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
