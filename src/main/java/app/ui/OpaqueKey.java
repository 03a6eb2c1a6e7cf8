/*
 * Wraps a single string so that two keys are equal exactly when their strings are equal, with null
 * treated safely in equals. hashCode and toString follow the same string, e.g.
 * "OpaqueKey(key=abc)".
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueKey {
    public final String key;
    public OpaqueKey(String key) { super(); this.key = key; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpaqueKey)) return false;
        OpaqueKey opaqueKey = (OpaqueKey)other;
        if (!Intrinsics.areEqual(key, opaqueKey.key)) return false;
        return true;
    }

    @Override
    public final int hashCode() { return key.hashCode(); }

    @Override
    public final String toString() { return "OpaqueKey(key=" + key + ")"; }
}
