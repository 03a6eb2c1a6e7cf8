/* Stand-in for Compose's SemanticsProperties keys that the translation code reads. */
package app.ui;

public final class SemanticsProps {
    /** Text: the node's list of texts. */
    public static final PropertyKey text = new PropertyKey("Text");

    private SemanticsProps() {
    }
}
