/*
 * Stand-in for helpers the Compose compiler and runtime share out of composable bodies: closing
 * one remember group and opening the next, and writing a node's compound key hash.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public class ComposeHelpers {
    protected ComposeHelpers() {
    }

    /** Ends the current group, starts the next replace group and reads its first remembered slot. */
    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Remembers the key hash in the node's slot and hands it to the node's key-hash setter. */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Appends the colour as Color(0xAARRGGBB) and then the text that follows it. */
    /** The key-hash update under the other names the code calls it by. */
    public static void setCompoundKeyHash(int hash, Composer composer, int value, Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyCompoundKeyHash(int hash, Composer composer, int value, Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void appendColor(long color, StringBuilder sb, String after) {
        sb.append("Color(0x").append(Long.toHexString(color & 0xFFFFFFFFL).toUpperCase()).append(')').append(after);
    }
}
