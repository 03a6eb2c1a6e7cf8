/* Stand-in for Compose's Column measure policy (compose-foundation layout): vertical arrangement and horizontal alignment. */
package app.ui;

public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final Object arrangement;
    public final AlignmentValue alignment;

    public ColumnMeasurePolicy(Object arrangement, AlignmentValue alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String layoutKind() {
        return "Column";
    }
}
