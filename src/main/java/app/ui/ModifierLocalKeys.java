/*
 * Holds one shared ModifierLocalKey, built at class load from ModifierLocalDefault.INSTANCE.
 */
package app.ui;

public abstract class ModifierLocalKeys {
    public static final ModifierLocalKey key;

    static {
        key = new ModifierLocalKey(ModifierLocalDefault.INSTANCE);
    }

    /** The same key under the name the beyond-bounds layout provider reads it by. */
    public static final ModifierLocalKey beyondBoundsLayout = key;
}
