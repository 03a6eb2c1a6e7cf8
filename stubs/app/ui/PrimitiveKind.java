/* Stand-in: the library copies' name for kotlinx.serialization's PrimitiveKind values, handed on to them. */
package app.ui;

import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveKind {
    public static final SerialKind BOOLEAN = kotlinx.serialization.descriptors.PrimitiveKind.BOOLEAN.INSTANCE;

    private PrimitiveKind() {
    }
}
