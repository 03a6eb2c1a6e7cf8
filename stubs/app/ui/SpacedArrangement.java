/* Stand-in for Compose's Arrangement (compose-foundation layout): a named arrangement and its spacing in dp. */
package app.ui;

public final class SpacedArrangement {
    public final String name;
    public final float spacing;

    /** Arrangement.spacedBy(space, alignment): the alignment is kept by nothing. */
    public SpacedArrangement(float spacing, Object alignment) {
        this("SpacedBy", spacing);
    }

    public SpacedArrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).name.equals(name) && ((SpacedArrangement) o).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(spacing);
    }

    @Override
    public String toString() {
        return spacing == 0f ? name : name + "(" + spacing + ")";
    }
}
