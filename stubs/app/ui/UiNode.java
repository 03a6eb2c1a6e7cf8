/*
 * Stand-in for Compose's layout node (ComposeUiNode / LayoutNode). Compose is a renderer and is not
 * rebuilt: a node only keeps what the composables set on it (kind, modifier, measure policy, text,
 * children and other properties) so that a run or a test can read the texts on screen and press
 * what is clickable. It draws and measures nothing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UiNode {
    /** The node class's companion: its constructor and setters. */
    public static final DefaultStyles Companion = new DefaultStyles();

    public String kind;
    public Object modifier;
    public Object measurePolicy;
    public String text;
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public final Map<String, Object> props = new LinkedHashMap<>();
    /** Modifier.Node chain fields: the node's kind bits, the kind bits of the nodes after it, the next node, attached. */
    public int kindMask;
    public int childKindMask;
    public UiNode child;
    public boolean attached;

    public UiNode() {
        this("Layout");
    }

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** Texts of this node and its descendants, depth-first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        if (text != null) {
            out.add(text);
        }
        for (UiNode child : children) {
            child.collectTexts(out);
        }
    }

    /** The first node, depth-first, whose text equals or contains the given text. */
    public UiNode findByText(String wanted) {
        if (text != null && text.contains(wanted)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.findByText(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A modifier element that holds a click handler (clickable, toggleable, selectable...). */
    public interface Clickable {
        void performClick();
    }

    /**
     * Runs the click handler nearest to this node: its own modifier chain first, then its
     * ancestors'. Returns false when no node on the way up is clickable. State written by the
     * handler is applied and the host recomposes on the main looper.
     */
    public boolean click() {
        for (UiNode node = this; node != null; node = node.parent) {
            Object handler = node.modifier instanceof Modifier
                    ? ((Modifier) node.modifier).foldIn(null,
                            (acc, element) -> acc != null ? acc
                                    : element instanceof Clickable ? element : null)
                    : null;
            if (handler != null) {
                ((Clickable) handler).performClick();
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return kind + (text != null ? "(" + text + ")" : "") + children;
    }
}
