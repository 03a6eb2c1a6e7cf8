package app.ui;

/** Stand-in: the ComposeUiNode companion's node constructor and setters, the code's second name for DefaultStyles. */
public final class NodeSetters extends DefaultStyles {
    private NodeSetters() {
    }
}
