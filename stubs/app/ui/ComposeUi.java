/*
 * Stand-in helper for Compose's Layout composable (compose-ui): emits one UiNode of a kind with its
 * text, measure policy and modifier through the Composer's node API, then composes its children
 * inside it. Nothing is measured or drawn.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeUi {
    private static final Function2 SET_TEXT = (node, value) -> {
        ((UiNode) node).text = (String) value;
        return Unit.INSTANCE;
    };
    private static final Function2 SET_POLICY = (node, value) -> {
        ((UiNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    private static final Function2 SET_MODIFIER = (node, value) -> {
        ((UiNode) node).modifier = value;
        return Unit.INSTANCE;
    };
    private static final Function2 SET_KIND = (node, value) -> {
        ((UiNode) node).kind = (String) value;
        return Unit.INSTANCE;
    };

    private ComposeUi() {
    }

    /** Opens a node of the given kind; close it with {@link #endNode}. */
    public static UiNode startNode(Composer composer, String kind, String text, Object measurePolicy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(() -> new UiNode(kind));
        } else {
            composer.useNode();
        }
        composer.apply(kind, SET_KIND);
        composer.apply(text, SET_TEXT);
        composer.apply(measurePolicy, SET_POLICY);
        composer.apply(modifier == null ? ModifierCompanion.INSTANCE : modifier, SET_MODIFIER);
        UiNode[] current = new UiNode[1];
        composer.apply(null, (node, value) -> {
            current[0] = (UiNode) node;
            return Unit.INSTANCE;
        });
        return current[0];
    }

    public static void endNode(Composer composer) {
        composer.end(true);
    }

    /** A leaf node (text, spacer, image, progress...). */
    public static UiNode leaf(Composer composer, String kind, String text, Modifier modifier) {
        UiNode node = startNode(composer, kind, text, null, modifier);
        endNode(composer);
        return node;
    }

    /** A layout node whose content takes its scope (Box/Row/Column/Card content). */
    public static UiNode layout(Composer composer, String kind, MeasurePolicy policy, Modifier modifier, Object scope, Object content) {
        UiNode node = startNode(composer, kind, null, policy, modifier);
        compose(content, scope, composer);
        endNode(composer);
        return node;
    }

    /** Runs a content lambda: with its scope when it takes one, else with the composer only. */
    public static void compose(Object content, Object scope, Composer composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** CompositionLocalProvider(provided) { content }: the local holds the value while content runs. */
    public static void provide(kotlin.Pair provided, Object content, Composer composer, int changed) {
        Object key = provided.getFirst();
        boolean had = composer.locals.containsKey(key);
        Object old = composer.locals.put(key, provided.getSecond());
        try {
            ((Function2) content).invoke(composer, 0);
        } finally {
            if (had) composer.locals.put(key, old); else composer.locals.remove(key);
        }
    }

    /** Dialog(onDismissRequest, properties) { content }: a "Dialog" node over the screen; back dismisses it when its options allow. */
    public static void dialog(kotlin.jvm.functions.Function0 onDismiss, DialogOptions options, Object content, Composer composer, int changed) {
        UiNode node = startNode(composer, "Dialog", null, null, ModifierCompanion.INSTANCE);
        node.props.put("onDismiss", onDismiss);
        node.props.put("options", options);
        ((Function2) content).invoke(composer, 0);
        endNode(composer);
    }

    /** BackHandler(enabled, onBack): a "BackHandler" node whose onBack a run or a test can call. */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        UiNode node = leaf(composer, "BackHandler", null, ModifierCompanion.INSTANCE);
        node.props.put("enabled", (defaults & 1) != 0 || enabled);
        node.props.put("onBack", onBack);
    }
}
