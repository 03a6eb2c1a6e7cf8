/* Stand-in for Compose's BoxScope / RowScope / ColumnScope (compose-foundation layout): the receiver of layout content. */
package app.ui;

public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }
}
