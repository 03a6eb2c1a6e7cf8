/*
 * Holds the arguments of one composition so that composition can run again. invoke casts value to
 * a String for variant 2, or to a DeviceInfo otherwise, and calls the matching PlaylistUi
 * function.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes the device card (variants 0 and 1) or the QR block (variant 2). */
public final class RestartBlock implements Function2 {
    public final Object value;
    public final float size;
    public final int changed;
    public final int variant;

    public RestartBlock(Object value, float size, int changed, int variant) {
        this.value = value;
        this.size = size;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any variant other than 2 takes the device-card branch, so value must be a DeviceInfo
        // there.
        if (variant == 2) {
            // The stored flags get their low bit set with | 1 before updateChangedFlags converts
            // them.
            PlaylistUi.QrCodeBlock((String) value, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else {
            PlaylistUi.DeviceInfoCard((DeviceInfo) value, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
