/* Stand-in for Compose's SemanticsModifierNodeKt (compose-ui node): its invalidateSemantics. The Compose stand-in keeps no semantics tree, so there is nothing to redo. */
package app.ui;

public final class SemanticsModifierNodeKt {
    private SemanticsModifierNodeKt() {
    }

    public static void invalidateSemantics(Object node) {
    }
}
