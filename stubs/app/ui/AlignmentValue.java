/* Stand-in for Compose's Alignment values (compose-ui): a named alignment, kept for reading only. */
package app.ui;

public final class AlignmentValue {
    public final String name;

    public AlignmentValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
