/*
 * Holds one shared ModifierLocalKey, built at class load from ModifierLocalDefault.INSTANCE.
 */
package app.ui;

public abstract class ModifierLocalKeys {
    public static final ModifierLocalKey key;

    static {
        key = new ModifierLocalKey(ModifierLocalDefault.INSTANCE);
    }
}
