/* Stand-in: the code's second name for Compose's Updater.set of the composite key hash (ComposeHelpers.setCompositeKeyHash). */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class NodeKeyUpdater {
    private NodeKeyUpdater() {
    }

    public static void update(int hash, Composer composer, int value, Function2 setter) {
        ComposeHelpers.setCompositeKeyHash(hash, composer, value, setter);
    }
}
