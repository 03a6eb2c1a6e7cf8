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

    public static void updateNode(int hash, Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    /** A context element plus a modifier (AbstractElement.plus): the element joins the chain when it is a modifier. */
    public static Modifier merge(Object element, Modifier other) {
        return element instanceof Modifier ? ModifierElement.chain((Modifier) element, other) : other;
    }

    /** A message and an int joined (a Kotlin string template). */
    public static String v(String message, int value) {
        return message + value;
    }

    /** Path.addRect(rect) of a round rect's bounds. */
    public static void addRect(Path path, RectF rect) {
        path.addRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Path.addRoundRect(roundRect). */
    public static void addRoundRect(GraphicsPath path, RectF rect) {
        ((Path) path).addRoundRect(rect);
    }

    /* The library copies' message builders: prefix and value; first label, a, second label, b. */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(int a, int b, String labelA, String labelB) {
        return labelA + a + labelB + b;
    }

    /** Modifier.Element.then: the element followed by the other modifier. */
    public static Modifier then(Modifier element, Modifier other) {
        return ModifierElement.chain(element, other);
    }

    /** A layout modifier node's default intrinsic sizes: those of its child. */
    public static int minIntrinsicWidthOf(MeasureNode node, IntrinsicScope scope, LayoutChild child, int height) {
        return child.minIntrinsicWidth(height);
    }

    public static int maxIntrinsicWidthOf(MeasureNode node, IntrinsicScope scope, LayoutChild child, int height) {
        return child.maxIntrinsicWidth(height);
    }

    public static int minIntrinsicHeightOf(MeasureNode node, IntrinsicScope scope, LayoutChild child, int width) {
        return child.minIntrinsicHeight(width);
    }

    public static int maxIntrinsicHeightOf(MeasureNode node, IntrinsicScope scope, LayoutChild child, int width) {
        return child.maxIntrinsicHeight(width);
    }
}
