/* Stand-in for the tail of a Compose layout node's modifier chain (compose-ui NodeChain). */
package app.ui;

public class TailNode extends UiNode {
}
