/* Stand-in for Compose's Row (and FlowRow) measure policy (compose-foundation layout): horizontal arrangement and vertical alignment. */
package app.ui;

public final class RowMeasurePolicy implements MeasurePolicy {
    public final Object arrangement;
    public final AlignmentValue alignment;
    public final boolean flow;

    public RowMeasurePolicy(Object arrangement, AlignmentValue alignment, boolean flow) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flow = flow;
    }

    @Override
    public String layoutKind() {
        return flow ? "FlowRow" : "Row";
    }
}
