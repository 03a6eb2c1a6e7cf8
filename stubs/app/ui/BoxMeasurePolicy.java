/* Stand-in for Compose's Box measure policy (compose-foundation layout): alignment and propagateMinConstraints. */
package app.ui;

public final class BoxMeasurePolicy implements MeasurePolicy, BoxPolicy {
    public final AlignmentValue alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String layoutKind() {
        return "Box";
    }

    @Override
    public boolean equals(Object o) {
        // Compares alignments by identity, while Compose's data class compares them with equals.
        return o instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) o).alignment == alignment
                && ((BoxMeasurePolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
