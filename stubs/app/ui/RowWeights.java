/* Stand-in for Compose's RowScopeInstance (compose-foundation layout): Modifier.weight in a row, kept on the chain; nothing is measured. */
package app.ui;

public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    private RowWeights() {
    }

    /** modifier.weight(weight). */
    public Modifier weight(Modifier modifier, float weight) {
        return ModifierElement.with(modifier, "weight", weight);
    }
}
