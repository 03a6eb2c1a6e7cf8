/* Stand-in for compose-foundation's LegacyPlatformTextInputServiceAdapter: the one text input node attached to it. */
package app.ui;

public class TextInputSessionHolder {
    public Object textInputModifierNode;

    /** Lets go of the node when it is the attached one. */
    public void release(Object node) {
        if (textInputModifierNode == node) {
            textInputModifierNode = null;
        }
    }
}
