/* Stand-in for Compose's LazyGridItemScope (compose-foundation): the receiver of a grid item's content. */
package app.ui;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}
