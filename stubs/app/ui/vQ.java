/* Stand-in: the code's short name for Compose's Modifier companion (the empty modifier). */
package app.ui;

public final class vQ {
    public static final ModifierCompanion k = ModifierCompanion.INSTANCE;

    private vQ() {
    }
}
