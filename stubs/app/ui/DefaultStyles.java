/*
 * Stand-in for Compose's ComposeUiNode companion: the node constructor and the four setters a
 * layout node gets (measure policy, composition locals, compound key hash, modifier). The other
 * fields are the names the code reads them under.
 */
package app.ui;

import kotlin.Unit;

/**
 * Compose builds a LayoutNode and applies each value to it, while this stub builds a plain UiNode
 * named "Layout" and only files the composition locals and key hash in its props map, so nothing
 * is measured.
 */
public class DefaultStyles {
    public static final ComposeNodeInit constructor = () -> new UiNode("Layout");
    public static final ComposeNodeSetter setMeasurePolicy = (node, value) -> {
        ((UiNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final ComposeNodeSetter setLocals = (node, value) -> {
        ((UiNode) node).props.put("locals", value);
        return Unit.INSTANCE;
    };
    public static final ComposeNodeSetter setCompositeKeyHash = (node, value) -> {
        ((UiNode) node).props.put("keyHash", value);
        return Unit.INSTANCE;
    };
    public static final ComposeNodeSetter setModifier = (node, value) -> {
        ((UiNode) node).modifier = value;
        return Unit.INSTANCE;
    };

    public static final ComposeNodeInit defaultShape = constructor;
    public static final ComposeNodeInit nodeFactory = constructor;
    public static final ComposeNodeInit factory = constructor;
    public static final ComposeNodeInit NODE_FACTORY = constructor;
    public static final ComposeNodeInit b = constructor;
    public static final ComposeNodeSetter topEdge = setMeasurePolicy;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeNodeSetter f = setMeasurePolicy;
    public static final ComposeNodeSetter endEdge = setLocals;
    public static final ComposeNodeSetter setLocalScope = setLocals;
    public static final ComposeNodeSetter setLocalMap = setLocals;
    public static final ComposeNodeSetter setCompositionLocals = setLocals;
    public static final ComposeNodeSetter setCompositionLocalMap = setLocals;
    public static final ComposeNodeSetter SET_LOCALS = setLocals;
    public static final ComposeNodeSetter e = setLocals;
    public static final ComposeNodeSetter bottomEdge = setCompositeKeyHash;
    public static final ComposeNodeSetter setCompoundKeyHash = setCompositeKeyHash;
    public static final ComposeNodeSetter setKeyHash = setCompositeKeyHash;
    public static final ComposeNodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final ComposeNodeSetter g = setCompositeKeyHash;
    public static final ComposeNodeSetter startEdge = setModifier;
    public static final ComposeNodeSetter SET_MODIFIER = setModifier;
    public static final ComposeNodeSetter d = setModifier;

    DefaultStyles() {
    }
}
