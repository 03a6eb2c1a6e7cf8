/* Stand-in for the value a Compose parent-data node holds for its parent layout (compose-ui layout); it holds nothing here. */
package app.ui;

public final class NodeBinding {
}
