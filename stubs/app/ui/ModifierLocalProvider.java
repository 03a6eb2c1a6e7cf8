/* Stand-in for Compose's ModifierLocalProvider (compose-ui modifier locals): an element that provides a value for a key. */
package app.ui;

public interface ModifierLocalProvider extends Modifier {
    ModifierLocalKey getKey();

    Object getValue();
}
