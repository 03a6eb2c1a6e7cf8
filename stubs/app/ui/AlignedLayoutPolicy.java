/* Stand-in for a Compose Box's measure policy (compose-foundation BoxMeasurePolicy): the alignment of its children. */
package app.ui;

public final class AlignedLayoutPolicy {
    public final AlignmentValue alignment;

    public AlignedLayoutPolicy(AlignmentValue alignment) {
        this.alignment = alignment;
    }
}
