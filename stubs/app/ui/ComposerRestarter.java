package app.ui;

/** Stand-in: Compose's composite key hash update (Updater.set of the key hash), the code's second name for ComposeHelpers. */
public final class ComposerRestarter extends ComposeHelpers {
    private ComposerRestarter() {
    }

    public static void B(int hash, Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    /** LazyListScope.item(key, content) under the code's second name (LazyRowScope.item). */
    public static void item(LazyRowScope scope, Object key, Object content) {
        LazyRowScope.item(scope, key, content);
    }

    /** Ends the current group, starts the next and reads its first remembered slot (ComposeHelpers.nextGroupValue). */
    public static Object restartRemembered(int key, Composer composer, boolean isNode) {
        return nextGroupValue(key, composer, isNode);
    }

    public static void reconcileNode(int hash, Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }
}
