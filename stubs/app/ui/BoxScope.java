/* Stand-in for Compose's BoxScope / RowScope / ColumnScope (compose-foundation layout): the receiver of layout content. */
package app.ui;

public final class BoxScope implements FlowRowScope, BackdropScope, TextButtonScope, ColumnScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }

    /** Modifier.align(alignment) for a child of the box: the alignment is kept on the chain. */
    public Modifier align(AlignmentValue alignment) {
        return ModifierElement.with(ModifierCompanion.INSTANCE, "align", alignment);
    }
}
