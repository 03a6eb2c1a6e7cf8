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
}
