/* Stand-in for Compose's PlatformTextInputModifierNode (compose-ui text input): a node that may start a text input session. */
package app.ui;

public interface TextInputNode {
}
