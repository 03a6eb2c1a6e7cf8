/* Stand-in for Compose's ProvidableModifierLocal (compose-ui modifier locals): a key that keeps the factory of its default value. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ModifierLocalKey {
    public final Function0 defaultFactory;

    public ModifierLocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
