/*
 * Stand-in for Compose's BoxScopeInstance (compose-foundation layout) under the short name the
 * app's files call: Modifier.align(alignment) in a box, kept on the chain; nothing is measured.
 */
package androidx.compose.foundation.layout;

import app.ui.AlignmentValue;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierElement;

public final class b {
    public static final b a = new b();

    private b() {
    }

    /** Modifier.align(alignment). */
    public Modifier a(AlignmentValue alignment) {
        return ModifierElement.with(ModifierCompanion.INSTANCE, "align", alignment);
    }
}
