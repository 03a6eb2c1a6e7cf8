/* Stand-in: the code's short name for Compose's semantics invalidation (invalidateSemantics, E). The Compose stand-in keeps no semantics tree, so there is nothing to redo. */
package app.ui;

public final class UL {
    private UL() {
    }

    public static void E(Object node) {
    }
}
