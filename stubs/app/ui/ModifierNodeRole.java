/* Stand-in for the attach and detach callbacks of Compose's Modifier.Node (compose-ui). */
package app.ui;

public interface ModifierNodeRole {
    void onAttach();

    void onDetach();
}
